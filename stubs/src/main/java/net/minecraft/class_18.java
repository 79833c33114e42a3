// Stand-in for Minecraft 1.20.1's PersistentState (class_18).
package net.minecraft;

/** Minecraft stand-in: data saved with the world when marked dirty. */
public abstract class class_18 {

    boolean dirty;

    public void method_80() {
        dirty = true;
    }

    public abstract class_2487 method_75(class_2487 nbt);
}
