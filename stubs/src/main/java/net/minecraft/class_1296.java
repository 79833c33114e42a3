// Stand-in for Minecraft 1.20.1's PassiveEntity (class_1296).
package net.minecraft;

/** Minecraft stand-in: a passive mob. */
public class class_1296 extends class_1309 {

    public class_1296(class_1937 world, float maxHealth) {
        super(world, maxHealth);
    }
}
