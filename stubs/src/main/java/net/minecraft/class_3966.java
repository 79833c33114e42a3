// Stand-in for Minecraft 1.20.1's EntityHitResult (class_3966).
package net.minecraft;

/** Minecraft stand-in: the entity that was hit. */
public record class_3966(class_1297 entity) {
}
