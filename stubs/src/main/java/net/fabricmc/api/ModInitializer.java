// Stand-in for Fabric Loader's ModInitializer: the "main" entrypoint.
package net.fabricmc.api;

/** Fabric Loader stand-in: run once when the game starts. */
public interface ModInitializer {
    void onInitialize();
}
