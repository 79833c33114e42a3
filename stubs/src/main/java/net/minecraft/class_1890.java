// Stand-in for Minecraft 1.20.1's EnchantmentHelper (class_1890).
package net.minecraft;

/** Minecraft stand-in: enchantment levels of stacks. */
public final class class_1890 {

    private class_1890() {}

    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        return stack.enchantments.getOrDefault(enchantment, 0);
    }
}
