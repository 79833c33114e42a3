// Stand-in for Minecraft 1.20.1's PlayerEntity (class_1657).
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;

/** Minecraft stand-in: a player, whose id follows from the name; it keeps what it was told. */
public class class_1657 extends class_1309 {

    public final String name;
    public int field_7520;
    private final class_1656 abilities = new class_1656();
    /** Messages the player was told; those on the action bar start with "[action bar] ". */
    public final List<String> messages = new ArrayList<>();

    public class_1657(class_1937 world, String name) {
        super(world, UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), 20.0f);
        this.name = name;
    }

    public void method_7316(int levels) {
        field_7520 = Math.max(0, field_7520 + levels);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add((overlay ? "[action bar] " : "") + message.getString());
    }

    public class_1656 method_31549() {
        return abilities;
    }

    /** The player uses an entity (a merchant, say). */
    public class_1269 interact(class_1297 entity, class_1268 hand) {
        return UseEntityCallback.EVENT.invoker().interact(this, method_37908(), hand, entity, new class_3966(entity));
    }

    /** The player uses the item in a hand. */
    public class_1271<class_1799> useItem(class_1268 hand) {
        return method_5998(hand).getItem().method_7836(method_37908(), this, hand);
    }
}
