// Stand-in for Minecraft 1.20.1's PersistentProjectileEntity (class_1665), an arrow.
package net.minecraft;

/** Minecraft stand-in: an arrow; hitting an entity hurts it by the arrow's damage. */
public class class_1665 extends class_1676 {

    private double damage = 2.0;

    public class_1665(class_1937 world, class_1297 owner) {
        super(world, owner);
    }

    public double method_7448() {
        return damage;
    }

    public void method_7438(double damage) {
        this.damage = damage;
    }

    public void method_7454(class_3966 hit) {
        if (hit.entity() instanceof class_1309 target) target.damage(new class_1282(method_24921()), (float) method_7448());
    }
}
