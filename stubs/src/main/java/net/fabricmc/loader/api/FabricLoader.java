// Stand-in for Fabric Loader's FabricLoader: only the config folder.
package net.fabricmc.loader.api;

import java.nio.file.Path;

/** Fabric Loader stand-in; the game directory is the working directory. */
public final class FabricLoader {

    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** @return the folder config/ of the game directory. */
    public Path getConfigDir() {
        // Creates no folder, unlike Fabric Loader, which creates a missing config folder.
        return Path.of("config");
    }
}
