// Stand-in for Minecraft 1.20.1's KeyBinding (class_304).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Minecraft stand-in: a key binding counts the presses of its key not yet consumed. */
public class class_304 {

    private static final List<class_304> ALL = new ArrayList<>();

    private final int code;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
        ALL.add(this);
    }

    /** @return true once for each press not yet consumed. */
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    static void press(int code) {
        for (class_304 binding : ALL) {
            if (binding.code == code) binding.timesPressed++;
        }
    }
}
