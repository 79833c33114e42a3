// Stand-in for Minecraft 1.20.1's EnchantmentScreenHandler (class_1718).
package net.minecraft;

/** Minecraft stand-in: the enchanting table. */
public class class_1718 {

    /** Enchanting with button {@code id} costs the player id + 1 levels. */
    public boolean method_7604(class_1657 player, int id) {
        player.method_7316(-(id + 1));
        return true;
    }
}
