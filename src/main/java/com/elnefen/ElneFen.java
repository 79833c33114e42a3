package com.elnefen;

import com.elnefen.config.ElneFenConfig;
import com.elnefen.event.KillXpEvents;
import com.elnefen.event.TradeDiscountEvents;
import com.elnefen.item.ModItems;
import com.elnefen.network.ServerPacketHandler;
import com.elnefen.stat.PlayerStatData;
import com.elnefen.stat.StatAttributes;
import com.elnefen.stat.StatManager;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common (server-side) entrypoint for the RPG stat mod.
 *
 * Responsibilities:
 * <ul>
 *   <li>Bootstrap configuration loading and packet registration</li>
 *   <li>Wire up event listeners (kills, trades, join/respawn sync)</li>
 *   <li>Register all mod items</li>
 * </ul>
 */
public class ElneFen implements ModInitializer {

    /**
     * Also used as the logger name, so log output is grouped under the mod id.
     */
    public static final String MOD_ID = "elnefen";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("[ElneFen] Initializing RPG stat system");

        // Load config
        ElneFenConfig.load();
        // Ensure attributes match config
        StatAttributes.refreshFromConfig();

        // Networking
        ServerPacketHandler.register();

        // Gameplay events
        KillXpEvents.register();
        TradeDiscountEvents.register();

        // Items
        ModItems.register();

        // On join: apply attributes and sync stats to the client
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.method_32311();
            StatManager manager = StatManager.get(server);
            // Stats are looked up through StatManager by this player value, not stored on the
            // player object itself.
            PlayerStatData data = manager.getData(player.method_5667());
            // Attributes are applied before the sync so the server-side values are in place before
            // the client sees the numbers.
            StatAttributes.apply(player, data);
            ServerPacketHandler.syncToClient(player, data);
        });

        // After respawn: re-apply attributes & sync
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            // newPlayer is a separate object from oldPlayer, so attributes applied before death do
            // not carry over and are applied again here from the stored stat data.
            StatManager manager = StatManager.get(newPlayer.method_5682());
            PlayerStatData data = manager.getData(newPlayer.method_5667());
            StatAttributes.apply(newPlayer, data);
            ServerPacketHandler.syncToClient(newPlayer, data);
        });
    }
}
