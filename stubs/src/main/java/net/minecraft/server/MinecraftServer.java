// Stand-in for Minecraft 1.20.1's MinecraftServer: one overworld, its players, and saving.
package net.minecraft.server;

import java.nio.file.Path;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.impl.StandInLoader;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

/** Minecraft stand-in: a server that runs on the caller's thread, with its players' connections. */
public class MinecraftServer {

    private final class_3218 overworld;

    /** Starts the game (the "main" entrypoints, once a process), then the server on the world folder. */
    public MinecraftServer(Path worldDir) {
        StandInLoader.start("main");
        overworld = new class_3218(this, worldDir.resolve("data"));
    }

    public class_3218 method_30002() {
        return overworld;
    }

    /** Runs a task on the server thread, which is the caller's. */
    public void execute(Runnable task) {
        task.run();
    }

    /** A player joins, connected to {@code client} (or to none), and JOIN fires. */
    public class_3222 connect(String name, class_310 client) {
        class_3222 player = new class_3222(overworld, name);
        class_3244 handler = new class_3244(player, client);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, null, this);
        return player;
    }

    /** The player comes back as a new player entity on the same connection, and AFTER_RESPAWN fires. */
    public class_3222 respawn(class_3222 oldPlayer) {
        class_3222 player = new class_3222(overworld, oldPlayer.name);
        player.networkHandler = oldPlayer.networkHandler;
        player.networkHandler.player = player;
        ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(oldPlayer, player, false);
        return player;
    }

    /** Saves the world's persistent states. */
    public void save() {
        overworld.method_17983().save();
    }
}
