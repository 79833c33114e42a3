/*
 * Registers the server-to-client packet receivers and a K key binding, then polls that binding at
 * the end of every client tick, requesting a sync and opening the stats screen when both client
 * fields pass the check.
 */
package com.elnefen;

import com.elnefen.client.gui.StatsScreen;
import com.elnefen.network.ClientPacketHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

/**
 * Client-side entrypoint.
 *
 * Registers the keybinding (K by default) that opens the stat screen, and the
 * client packet receivers.
 */
public class ElneFenClient implements ClientModInitializer {

    /**
     * Static so the tick callback can read it; it is assigned before that callback is registered,
     * so the callback never sees it null.
     */
    private static class_304 openStatsKey;

    @Override
    public void onInitializeClient() {
        // Packets (server -> client sync)
        ClientPacketHandler.register();

        // Keybinding
        openStatsKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.elnefen.open_stats",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_K,
                "category.elnefen"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // A loop rather than an if, so every queued true result is consumed in one tick;
            // results that fail the check below are still drained and dropped.
            while (openStatsKey.method_1436()) {
                if (client.field_1724 != null && client.field_1755 == null) {
                    ClientPacketHandler.requestSync();
                    client.method_1507(new StatsScreen());
                }
            }
        });
    }
}
