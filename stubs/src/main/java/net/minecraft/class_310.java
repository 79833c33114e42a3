// Stand-in for Minecraft 1.20.1's MinecraftClient (class_310).
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.impl.StandInLoader;
import net.minecraft.server.MinecraftServer;

/** Minecraft stand-in: the client, on the caller's thread, with a 427 x 240 window. */
public class class_310 {

    private static class_310 instance;

    public class_746 field_1724;
    public class_437 field_1755;
    public class_634 connection;

    /** Starts the game's client: the "main", then the "client" entrypoints, once a process. */
    public class_310() {
        instance = this;
        StandInLoader.start("main", "client");
    }

    public static class_310 getInstance() {
        return instance;
    }

    /** Sets the screen, sized to the window and initialised. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.init(427, 240);
    }

    public void execute(Runnable task) {
        task.run();
    }

    /** Joins {@code server} as the player {@code name}. */
    public class_3222 join(MinecraftServer server, String name) {
        field_1724 = new class_746(name);
        connection = new class_634();
        class_3222 player = server.connect(name, this);
        connection.server = player.networkHandler;
        return player;
    }

    /** A press of the key with GLFW code {@code key}, read at the next tick. */
    public void pressKey(int key) {
        class_304.press(key);
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** Renders the current screen; the context keeps what was drawn. */
    public class_332 render() {
        class_332 context = new class_332();
        field_1755.method_25394(context, 0, 0, 0.0f);
        return context;
    }
}
