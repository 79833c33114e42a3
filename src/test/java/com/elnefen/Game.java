// Test helper: one run of the stand-in game around the mod, as the loader joins it.
package com.elnefen;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import com.elnefen.api.ElneFenApi;
import com.elnefen.stat.StatType;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** A server on a new world (default config unless one was written first), with Steve joined from the client. */
final class Game {

    static final Path WORLD = Path.of("world");

    final MinecraftServer server;
    final class_310 client;
    final class_3222 player;

    Game() {
        // Each Game starts on an empty world folder, so no saved stats carry over between tests.
        delete(WORLD);
        server = new MinecraftServer(WORLD);
        client = new class_310();
        // Joined through the client, so the client receives the stat syncs.
        player = client.join(server, "Steve");
    }

    class_3218 world() {
        return server.method_30002();
    }

    /** Steve kills the mob. */
    void kill(class_1309 mob) {
        // Float.MAX_VALUE kills a mob of any max health in one hit.
        mob.damage(new class_1282(player), Float.MAX_VALUE);
    }

    /** Steve gets {@code points} points and spends them all on {@code stat}. */
    void give(StatType stat, int points) {
        // All points are banked first and then spent one at a time, so each spend finds a point.
        ElneFenApi.addUnspentPoints(player, points);
        for (int i = 0; i < points; i++) ElneFenApi.spendPoint(player, stat);
    }

    static void delete(Path path) {
        // Files.walk throws on a missing path, as before the first run.
        if (!Files.exists(path)) return;
        try (Stream<Path> files = Files.walk(path)) {
            // Deepest paths first, because a folder must be empty before it can be deleted.
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
