// Stand-in for Minecraft 1.20.1's ItemEntity (class_1542).
package net.minecraft;

/** Minecraft stand-in: a dropped stack. */
public class class_1542 extends class_1297 {

    public final class_1799 stack;

    public class_1542(class_1937 world, class_1799 stack) {
        super(world);
        this.stack = stack;
    }
}
