// Stand-in for Minecraft 1.20.1's EntityAttributeInstance (class_1324).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Minecraft stand-in: an entity's attribute: its base value and modifiers. */
public class class_1324 {

    double base;
    private final Map<UUID, class_1322> modifiers = new HashMap<>();

    public class_1324(double base) {
        this.base = base;
    }

    public class_1322 method_6199(UUID id) {
        return modifiers.get(id);
    }

    public void method_6200(UUID id) {
        modifiers.remove(id);
    }

    public void method_26837(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied: " + modifier.name());
        }
    }

    /** @return (base + the ADDITION amounts) x (1 + each MULTIPLY_TOTAL amount). */
    public double getValue() {
        double value = base;
        for (class_1322 m : modifiers.values()) {
            if (m.operation() == class_1322.class_1323.field_6328) value += m.amount();
        }
        for (class_1322 m : modifiers.values()) {
            if (m.operation() == class_1322.class_1323.field_6331) value *= 1 + m.amount();
        }
        return value;
    }
}
