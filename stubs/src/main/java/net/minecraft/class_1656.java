// Stand-in for Minecraft 1.20.1's PlayerAbilities (class_1656).
package net.minecraft;

/** Minecraft stand-in: a player's abilities. */
public class class_1656 {

    /** Creative mode. */
    public boolean field_7477;
}
