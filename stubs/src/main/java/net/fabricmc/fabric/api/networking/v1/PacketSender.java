// Stand-in for Fabric API's PacketSender.
package net.fabricmc.fabric.api.networking.v1;

/** Fabric API stand-in: handed to receivers; the mod sends through ServerPlayNetworking instead. */
public interface PacketSender {
}
