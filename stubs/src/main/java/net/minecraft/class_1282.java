// Stand-in for Minecraft 1.20.1's DamageSource (class_1282).
package net.minecraft;

/** Minecraft stand-in: what hurt an entity, and who. */
public class class_1282 {

    private final class_1297 attacker;

    public class_1282(class_1297 attacker) {
        this.attacker = attacker;
    }

    public class_1297 method_5529() {
        return attacker;
    }
}
