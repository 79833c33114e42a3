// Stand-in for Minecraft 1.20.1's Enchantments (class_1893).
package net.minecraft;

/** Minecraft stand-in: the enchantments that the mod reads. */
public final class class_1893 {

    /** Looting. */
    public static final class_1887 field_9110 = new class_1887();

    private class_1893() {}
}
