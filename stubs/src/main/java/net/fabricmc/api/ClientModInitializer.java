// Stand-in for Fabric Loader's ClientModInitializer: the "client" entrypoint.
package net.fabricmc.api;

/** Fabric Loader stand-in: run once when the client starts. */
public interface ClientModInitializer {
    void onInitializeClient();
}
