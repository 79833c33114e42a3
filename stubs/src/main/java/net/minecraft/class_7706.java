// Stand-in for Minecraft 1.20.1's ItemGroups (class_7706).
package net.minecraft;

/** Minecraft stand-in: creative tabs, by id. */
public final class class_7706 {

    /** The creative tab that the mod lists its item in. */
    public static final class_2960 field_40202 = new class_2960("minecraft", "field_40202");

    private class_7706() {}
}
