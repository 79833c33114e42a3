/*
 * Server side of the stat channels. A spend request becomes an ElneFenApi.spendPoint call, and a
 * sync request loads the player's data from StatManager and sends it back through syncToClient.
 * Each handler reads its buffer in the network callback and moves the stat work onto the server
 * thread with execute.
 */
package com.elnefen.network;

import com.elnefen.api.ElneFenApi;
import com.elnefen.stat.PlayerStatData;
import com.elnefen.stat.StatManager;
import com.elnefen.stat.StatType;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_3222;

public class ServerPacketHandler {

    public static void register() {
        ServerPlayNetworking.registerGlobalReceiver(NetworkConstants.SPEND_POINT,
                (server, player, handler, buf, responseSender) -> {
            // The int is read here in the callback, and only the plain value is captured by the
            // deferred task.
            int ordinal = buf.readInt();
            server.execute(() -> {
                // An out-of-range ordinal resolves to STRENGTH instead of throwing.
                StatType type = StatType.byIndex(ordinal);
                ElneFenApi.spendPoint(player, type);
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(NetworkConstants.REQUEST_SYNC,
                (server, player, handler, buf, responseSender) -> {
            server.execute(() -> {
                StatManager manager = StatManager.get(server);
                // A player with no saved record gets a fresh all-zero one from getData.
                PlayerStatData data = manager.getData(player.method_5667());
                syncToClient(player, data);
            });
        });
    }

    public static void syncToClient(class_3222 player, PlayerStatData data) {
        class_2540 buf = PacketByteBufs.create();
        // The payload layout is PlayerStatData.write, which the client reverses with
        // PlayerStatData.read.
        data.write(buf);
        ServerPlayNetworking.send(player, NetworkConstants.SYNC_STATS, buf);
    }
}
