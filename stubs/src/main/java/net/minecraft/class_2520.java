// Stand-in for Minecraft 1.20.1's NbtElement (class_2520).
package net.minecraft;

import java.io.Serializable;

/** Minecraft stand-in: an NBT element; the stand-in saves NBT with Java serialization. */
public interface class_2520 extends Serializable {
}
