// Stand-in for Minecraft 1.20.1's World (class_1937).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Minecraft stand-in: a world keeps the sounds played in it and the entities spawned in it. */
public class class_1937 {

    public final boolean field_9236;
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<class_1297> entities = new ArrayList<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category,
                            float volume, float pitch) {
        // Only records the sound, unlike Minecraft, which plays it to nearby players.
        sounds.add(sound);
    }
}
