/*
 * Persists every player's PlayerStatData as one saved-data object under the overworld, keyed by
 * UUID. get loads it with fromNbt or creates it empty. getData and setData call method_80 when the
 * map changes, and method_75 writes every entry under "Players". Changes made directly to a
 * returned PlayerStatData do not call method_80 themselves.
 */
package com.elnefen.stat;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

public class StatManager extends class_18 {

    private static final String KEY = "elnefen_playerdata";
    private final Map<UUID, PlayerStatData> data = new HashMap<>();

    public static StatManager get(MinecraftServer server) {
        // Stored on the overworld, so all dimensions share one instance.
        class_3218 overworld = server.method_30002();
        return overworld.method_17983().method_17924(
                StatManager::fromNbt,
                StatManager::new,
                KEY
        );
    }

    public PlayerStatData getData(UUID playerId) {
        // method_80 runs only when a record is first created for this UUID, not on later lookups.
        return data.computeIfAbsent(playerId, id -> {
            method_80();
            return new PlayerStatData();
        });
    }

    public void setData(UUID playerId, PlayerStatData playerStatData) {
        this.data.put(playerId, playerStatData);
        method_80();
    }

    public static StatManager fromNbt(class_2487 tag) {
        StatManager manager = new StatManager();
        class_2487 players = tag.method_10562("Players");
        // Keys that are not valid UUID strings are skipped by catching the exception from
        // UUID.fromString.
        for (String key : players.method_10541()) {
            try {
                UUID id = UUID.fromString(key);
                manager.data.put(id, PlayerStatData.fromNbt(players.method_10562(key)));
            } catch (IllegalArgumentException ignored) {}
        }
        return manager;
    }

    @Override
    public class_2487 method_75(class_2487 tag) {
        class_2487 players = new class_2487();
        for (Map.Entry<UUID, PlayerStatData> entry : data.entrySet()) {
            players.method_10566(entry.getKey().toString(), entry.getValue().toNbt());
        }
        tag.method_10566("Players", players);
        return tag;
    }
}
