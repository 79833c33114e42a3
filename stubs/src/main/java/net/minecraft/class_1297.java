// Stand-in for Minecraft 1.20.1's Entity (class_1297).
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

/** Minecraft stand-in: an entity in a world. */
public class class_1297 {

    private final class_1937 world;
    private final UUID uuid;

    public class_1297(class_1937 world) {
        this(world, UUID.randomUUID());
    }

    protected class_1297(class_1937 world, UUID uuid) {
        this.world = world;
        this.uuid = uuid;
    }

    /** @return the server of a server world, else null. */
    public MinecraftServer method_5682() {
        return world instanceof class_3218 serverWorld ? serverWorld.server : null;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_2338 method_24515() {
        return new class_2338();
    }

    public class_1542 method_5775(class_1799 stack) {
        return method_5699(stack, 0.0f);
    }

    /** Drops the stack as an item entity in the world. */
    public class_1542 method_5699(class_1799 stack, float yOffset) {
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(world, stack);
        world.entities.add(item);
        return item;
    }
}
