// Stand-in for Minecraft 1.20.1's Item (class_1792) and Item.Settings (class_1793).
package net.minecraft;

/** Minecraft stand-in: an item; using it does nothing unless a subclass says so. */
public class class_1792 {

    public class_1792(class_1793 settings) {
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Always passes, unlike Minecraft, where a food item starts being eaten.
        return new class_1271<>(class_1269.field_5811, user.method_5998(hand));
    }

    /** Item settings; the stand-in keeps none of them. */
    public static class class_1793 {
    }
}
