// Stand-in for Minecraft 1.20.1's EnderDragonEntity (class_1510).
package net.minecraft;

/** Minecraft stand-in: a boss. */
public class class_1510 extends class_1309 {

    public class_1510(class_1937 world, float maxHealth) {
        super(world, maxHealth);
    }
}
