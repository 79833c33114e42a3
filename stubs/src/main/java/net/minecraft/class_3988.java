// Stand-in for Minecraft 1.20.1's MerchantEntity (class_3988).
package net.minecraft;

/** Minecraft stand-in: a passive mob with trade offers. */
public class class_3988 extends class_1296 {

    private final class_1916 offers = new class_1916();

    public class_3988(class_1937 world, float maxHealth) {
        super(world, maxHealth);
    }

    /**
     * Starts empty and stays so, unlike Minecraft, which fills the offers on first call.
     */
    public class_1916 method_8264() {
        return offers;
    }
}
