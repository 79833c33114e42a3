// Stand-in for Minecraft 1.20.1's Registries (class_7923).
package net.minecraft;

/** Minecraft stand-in: the registries. */
public final class class_7923 {

    /** Items. */
    public static final class_2378<class_1792> field_41178 = new class_2378<>();

    private class_7923() {}
}
