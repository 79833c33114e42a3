// Stand-in for Minecraft 1.20.1's TypedActionResult (class_1271).
package net.minecraft;

/** Minecraft stand-in: an action's result with a value. */
public record class_1271<T>(class_1269 result, T value) {

    public static <T> class_1271<T> method_22427(T value) {
        return new class_1271<>(class_1269.SUCCESS, value);
    }

    public static <T> class_1271<T> method_22431(T value) {
        return new class_1271<>(class_1269.FAIL, value);
    }

    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return new class_1271<>(swingHand ? class_1269.SUCCESS : class_1269.CONSUME, value);
    }
}
