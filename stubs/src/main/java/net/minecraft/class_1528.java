// Stand-in for Minecraft 1.20.1's WitherEntity (class_1528).
package net.minecraft;

/** Minecraft stand-in: a hostile boss. */
public class class_1528 extends class_1588 {

    public class_1528(class_1937 world, float maxHealth) {
        super(world, maxHealth);
    }
}
