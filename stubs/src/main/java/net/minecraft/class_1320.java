// Stand-in for Minecraft 1.20.1's EntityAttribute (class_1320).
package net.minecraft;

/** Minecraft stand-in: an attribute, with the base value an entity starts with. */
public class class_1320 {

    public final double fallback;

    public class_1320(double fallback) {
        this.fallback = fallback;
    }
}
