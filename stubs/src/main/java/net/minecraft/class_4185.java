// Stand-in for Minecraft 1.20.1's ButtonWidget (class_4185) and its builder.
package net.minecraft;

/** Minecraft stand-in: a button; it draws its label as [label] when active, (label) when not. */
public class class_4185 {

    public final class_2561 message;
    private final PressAction onPress;
    public final int x;
    public final int y;
    public boolean field_22763 = true;

    private class_4185(class_2561 message, PressAction onPress, int x, int y) {
        this.message = message;
        this.onPress = onPress;
        this.x = x;
        this.y = y;
    }

    public static Builder method_46430(class_2561 message, PressAction onPress) {
        return new Builder(message, onPress);
    }

    /** A click: an active button runs its action. */
    public void press() {
        if (field_22763) onPress.onPress(this);
    }

    void render(class_332 context) {
        String label = message.getString();
        context.method_25303(null, field_22763 ? "[" + label + "]" : "(" + label + ")", x, y + 6, 0xFFFFFF);
    }

    /** What a click does. */
    public interface PressAction {
        void onPress(class_4185 button);
    }

    /** Builds a button. */
    public static class Builder {
        private final class_2561 message;
        private final PressAction onPress;
        private int x;
        private int y;

        Builder(class_2561 message, PressAction onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(message, onPress, x, y);
        }
    }
}
