// Stand-in for Minecraft 1.20.1's Identifier (class_2960).
package net.minecraft;

/** Minecraft stand-in: a namespaced id, equal when both parts are. */
public record class_2960(String namespace, String path) {

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
