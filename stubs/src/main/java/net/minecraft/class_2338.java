// Stand-in for Minecraft 1.20.1's BlockPos (class_2338).
package net.minecraft;

/** Minecraft stand-in: a block position; the stand-in's entities all stand at the origin. */
public class class_2338 {
}
