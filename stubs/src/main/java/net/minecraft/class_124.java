// Stand-in for Minecraft 1.20.1's Formatting (class_124).
package net.minecraft;

/** Minecraft stand-in: text formatting codes (the renderer stand-in shows none). */
public enum class_124 {
    field_1060, field_1065, field_1073, field_1075, field_1080
}
