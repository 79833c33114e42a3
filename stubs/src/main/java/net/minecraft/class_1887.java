// Stand-in for Minecraft 1.20.1's Enchantment (class_1887).
package net.minecraft;

/** Minecraft stand-in: an enchantment, known by identity. */
public class class_1887 {
}
