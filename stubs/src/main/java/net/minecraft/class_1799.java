// Stand-in for Minecraft 1.20.1's ItemStack (class_1799).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Minecraft stand-in: a count of an item, with its enchantment levels. */
public class class_1799 {

    public static final class_1799 EMPTY = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    public final Map<class_1887, Integer> enchantments = new HashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 getItem() {
        return item;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    /**
     * Copying an empty stack gives a new stack here, where Minecraft's copy returns EMPTY.
     */
    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public int method_7947() {
        return count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }
}
