// Stand-in for Minecraft 1.20.1's SoundCategory (class_3419).
package net.minecraft;

/** Minecraft stand-in: sound categories; field_15248 is PLAYERS. */
public enum class_3419 {
    field_15248
}
