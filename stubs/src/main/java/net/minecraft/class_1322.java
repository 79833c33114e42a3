// Stand-in for Minecraft 1.20.1's EntityAttributeModifier (class_1322) and its Operation (class_1323).
package net.minecraft;

import java.util.UUID;

/** Minecraft stand-in: a change to an attribute. */
public record class_1322(UUID id, String name, double amount, class_1323 operation) {

    /** field_6328 is ADDITION, field_6331 MULTIPLY_TOTAL. */
    public enum class_1323 {
        /**
         * MULTIPLY_BASE is absent here, unlike Minecraft's three operations.
         */
        field_6328, field_6331
    }
}
