// Stand-in for Minecraft 1.20.1's ClientPlayerEntity (class_746).
package net.minecraft;

/** Minecraft stand-in: the player on the client, in a client world. */
public class class_746 extends class_1657 {

    public class_746(String name) {
        super(new class_1937(true), name);
    }
}
