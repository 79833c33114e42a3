// Stand-in for Fabric API's ServerPlayNetworking, over the stand-in game's in-process connection.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

/** Fabric API stand-in: server-side packet receivers, and packets sent to a player's client. */
public final class ServerPlayNetworking {

    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    private ServerPlayNetworking() {}

    public static void registerGlobalReceiver(class_2960 id, PlayChannelHandler handler) {
        RECEIVERS.put(id, handler);
    }

    /** Hands the bytes to the client's receiver for that id, if the player has a client. */
    public static void send(class_3222 player, class_2960 id, class_2540 buf) {
        if (player.networkHandler.client != null) ClientPlayNetworking.receive(player.networkHandler.client, id, buf);
    }

    /** The stand-in connection: a packet from the player's client reaches the receiver for that id. */
    public static void receive(class_3244 handler, class_2960 id, class_2540 buf) {
        PlayChannelHandler receiver = RECEIVERS.get(id);
        class_3222 player = handler.method_32311();
        if (receiver != null) receiver.receive(player.method_5682(), player, handler, buf, null);
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender sender);
    }
}
