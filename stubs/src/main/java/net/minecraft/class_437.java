// Stand-in for Minecraft 1.20.1's Screen (class_437).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Minecraft stand-in: a screen with its buttons. */
public class class_437 {

    protected final class_2561 field_22785;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    public final List<class_4185> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** Sizes the screen and initialises it. */
    public void init(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        field_22793 = new class_327();
        method_41843();
    }

    protected void method_25426() {
    }

    /** Draws the buttons. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 button : children) button.render(context);
    }

    public void method_25420(class_332 context) {
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    /**
     * Keeps the child in one list, where Minecraft's Screen adds it to separate drawable, element
     * and selectable lists.
     */
    protected <T extends class_4185> T method_37063(T child) {
        children.add(child);
        return child;
    }

    protected void method_41843() {
        children.clear();
        method_25426();
    }

    public boolean method_25421() {
        return true;
    }
}
