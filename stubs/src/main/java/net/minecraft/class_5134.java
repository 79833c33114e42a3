// Stand-in for Minecraft 1.20.1's EntityAttributes (class_5134).
package net.minecraft;

import java.util.List;

/** Minecraft stand-in: the attributes that every living entity of the stand-in has. */
public final class class_5134 {

    /** Attack damage. */
    public static final class_1320 field_23721 = new class_1320(1.0);
    /** Movement speed. */
    public static final class_1320 field_23719 = new class_1320(0.1);
    /** Attack speed. */
    public static final class_1320 field_23723 = new class_1320(4.0);
    /** Max health. */
    public static final class_1320 field_23716 = new class_1320(20.0);
    /** Armor. */
    public static final class_1320 field_23724 = new class_1320(0.0);
    /** Armor toughness. */
    public static final class_1320 field_23725 = new class_1320(0.0);

    static final List<class_1320> ALL = List.of(field_23721, field_23719, field_23723, field_23716, field_23724, field_23725);

    private class_5134() {}
}
