// Stand-in for Minecraft 1.20.1's TextRenderer (class_327).
package net.minecraft;

/** Minecraft stand-in: the font; the stand-in renderer needs none. */
public class class_327 {
}
