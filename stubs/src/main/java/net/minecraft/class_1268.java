// Stand-in for Minecraft 1.20.1's Hand (class_1268).
package net.minecraft;

/** Minecraft stand-in: a hand. */
public enum class_1268 {
    MAIN_HAND, OFF_HAND
}
