/*
 * Client side of the stat channels. register installs the receiver that decodes incoming stats
 * into ClientStatCache, and the two request methods send spend and sync messages to the server.
 */
package com.elnefen.network;

import com.elnefen.client.ClientStatCache;
import com.elnefen.stat.PlayerStatData;
import com.elnefen.stat.StatType;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2540;

public class ClientPacketHandler {

    public static void register() {
        ClientPlayNetworking.registerGlobalReceiver(NetworkConstants.SYNC_STATS,
                (client, handler, buf, responseSender) -> {
            PlayerStatData data = PlayerStatData.read(buf);
            // Decoding runs inside the network callback, and only the cache update is moved to the
            // client thread through execute.
            client.execute(() -> ClientStatCache.set(data));
        });
    }

    public static void requestSync() {
        // The payload is empty because the channel itself is the request.
        ClientPlayNetworking.send(NetworkConstants.REQUEST_SYNC, PacketByteBufs.create());
    }

    public static void requestSpendPoint(StatType type) {
        class_2540 buf = PacketByteBufs.create();
        // Only the ordinal is sent, and the server maps it back with StatType.byIndex, so both
        // sides need the same enum order.
        buf.writeInt(type.ordinal());
        ClientPlayNetworking.send(NetworkConstants.SPEND_POINT, buf);
    }
}
