// Stand-in for Fabric API's ClientPlayNetworking, over the stand-in game's in-process connection.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;

/** Fabric API stand-in: client-side packet receivers, and packets sent to the server. */
public final class ClientPlayNetworking {

    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    private ClientPlayNetworking() {}

    public static void registerGlobalReceiver(class_2960 id, PlayChannelHandler handler) {
        RECEIVERS.put(id, handler);
    }

    /** Sends to the server that this process's client is connected to. */
    public static void send(class_2960 id, class_2540 buf) {
        class_634 connection = class_310.getInstance().connection;
        if (connection != null) ServerPlayNetworking.receive(connection.server, id, buf);
    }

    /** The stand-in connection: a packet from the server reaches the receiver for that id. */
    public static void receive(class_310 client, class_2960 id, class_2540 buf) {
        PlayChannelHandler receiver = RECEIVERS.get(id);
        if (receiver != null) receiver.receive(client, client.connection, buf, null);
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender sender);
    }
}
