// Stand-in for Minecraft 1.20.1's SoundEvents (class_3417).
package net.minecraft;

/** Minecraft stand-in: the sounds that the mod plays. */
public final class class_3417 {

    /** The level-up sound. */
    public static final class_3414 field_14709 = new class_3414();
    public static final class_3414 field_15119 = new class_3414();

    private class_3417() {}
}
