// Stand-in for Minecraft 1.20.1's HostileEntity (class_1588).
package net.minecraft;

/** Minecraft stand-in: a hostile mob. */
public class class_1588 extends class_1309 {

    public class_1588(class_1937 world, float maxHealth) {
        super(world, maxHealth);
    }
}
