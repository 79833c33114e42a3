// Stand-in for Minecraft 1.20.1's ServerPlayerEntity (class_3222).
package net.minecraft;

/** Minecraft stand-in: a player on the server, with its connection. */
public class class_3222 extends class_1657 {

    public class_3244 networkHandler;

    public class_3222(class_3218 world, String name) {
        super(world, name);
    }
}
