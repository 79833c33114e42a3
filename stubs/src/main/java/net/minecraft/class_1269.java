// Stand-in for Minecraft 1.20.1's ActionResult (class_1269).
package net.minecraft;

/** Minecraft stand-in: the result of an action; field_5811 is PASS. */
public enum class_1269 {
    SUCCESS, CONSUME, FAIL, field_5811
}
