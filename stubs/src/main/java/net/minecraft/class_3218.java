// Stand-in for Minecraft 1.20.1's ServerWorld (class_3218).
package net.minecraft;

import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;

/** Minecraft stand-in: the server's world, with its persistent states kept in a folder. */
public class class_3218 extends class_1937 {

    public final MinecraftServer server;
    private final class_26 persistentStates;

    public class_3218(MinecraftServer server, Path dataDir) {
        super(false);
        this.server = server;
        this.persistentStates = new class_26(dataDir);
    }

    public class_26 method_17983() {
        return persistentStates;
    }
}
