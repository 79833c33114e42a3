// Stand-in for Minecraft 1.20.1's ServerPlayNetworkHandler (class_3244).
package net.minecraft;

/** Minecraft stand-in: a player's connection, joined in-process to its client (or to none). */
public class class_3244 {

    public class_3222 player;
    public final class_310 client;

    public class_3244(class_3222 player, class_310 client) {
        this.player = player;
        this.client = client;
        player.networkHandler = this;
    }

    public class_3222 method_32311() {
        return player;
    }
}
