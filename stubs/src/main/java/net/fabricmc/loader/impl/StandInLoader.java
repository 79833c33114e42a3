// Stand-in for Fabric Loader's launcher: a Java agent that applies the mods' mixins and runs their entrypoints.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

/**
 * Fabric Loader stand-in. As the agent ({@code -javaagent:elnefen-stubs.jar}) it reads every
 * fabric.mod.json on the classpath, hands the mixin configs they name to the real Mixin library and
 * has the mixins applied as the game's classes (net.minecraft.*) load. {@link #start} runs the mods'
 * entrypoints of one kind ("main", "client") once per process; the game's start calls it.
 */
public final class StandInLoader {

    private static final Set<String> STARTED = Collections.synchronizedSet(new HashSet<>());

    private StandInLoader() {}

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        for (JsonObject mod : mods()) {
            for (JsonElement config : mod.getAsJsonArray("mixins")) {
                Mixins.addConfiguration(config.getAsString());
            }
        }
        // Mixin moves to its default phase once every config is known, as Fabric's launcher does.
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined,
                                    ProtectionDomain domain, byte[] bytes) {
                if (name == null || !name.startsWith("net/minecraft/")) return null;
                return StandInMixinService.transformer.transformClassBytes(
                        name.replace('/', '.'), name.replace('/', '.'), bytes);
            }
        });
    }

    /** Runs the entrypoints of each kind not run yet in this process. */
    public static void start(String... kinds) {
        for (String kind : kinds) {
            if (!STARTED.add(kind)) continue;
            for (JsonObject mod : mods()) {
                JsonElement entries = mod.getAsJsonObject("entrypoints").get(kind);
                if (entries == null) continue;
                for (JsonElement entry : entries.getAsJsonArray()) {
                    try {
                        Object init = Class.forName(entry.getAsString()).getConstructor().newInstance();
                        if (init instanceof ModInitializer m) m.onInitialize();
                        if (init instanceof ClientModInitializer c) c.onInitializeClient();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot run entrypoint " + entry, e);
                    }
                }
            }
        }
    }

    private static List<JsonObject> mods() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read fabric.mod.json", e);
        }
        return mods;
    }
}
