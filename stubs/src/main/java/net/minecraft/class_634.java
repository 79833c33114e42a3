// Stand-in for Minecraft 1.20.1's ClientPlayNetworkHandler (class_634).
package net.minecraft;

/** Minecraft stand-in: the client's connection, joined in-process to its player's on the server. */
public class class_634 {

    public class_3244 server;
}
