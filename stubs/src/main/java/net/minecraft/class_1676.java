// Stand-in for Minecraft 1.20.1's ProjectileEntity (class_1676).
package net.minecraft;

/** Minecraft stand-in: a projectile and who shot it. */
public class class_1676 extends class_1297 {

    private class_1297 owner;

    public class_1676(class_1937 world, class_1297 owner) {
        super(world);
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }
}
