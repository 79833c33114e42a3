// Stand-in for Minecraft 1.20.1's NbtCompound (class_2487).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Minecraft stand-in: named ints, doubles and compounds. A missing int or double reads 0. */
public class class_2487 implements class_2520 {

    private final Map<String, Object> values = new HashMap<>();

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public int method_10550(String key) {
        // A stored double reads 0 here, unlike Minecraft, which converts any stored number.
        return values.get(key) instanceof Integer i ? i : 0;
    }

    public void method_10549(String key, double value) {
        values.put(key, value);
    }

    public double method_10574(String key) {
        return values.get(key) instanceof Double d ? d : 0.0;
    }

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    /** @return the compound under {@code key}, or an empty one. */
    public class_2487 method_10562(String key) {
        return values.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    public void method_10566(String key, class_2520 element) {
        values.put(key, element);
    }

    public Set<String> method_10541() {
        return values.keySet();
    }
}
