// Stand-in for Minecraft 1.20.1's SoundEvent (class_3414).
package net.minecraft;

/** Minecraft stand-in: a sound, known by identity. */
public class class_3414 {
}
