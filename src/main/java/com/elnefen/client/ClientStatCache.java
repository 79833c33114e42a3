package com.elnefen.client;

import com.elnefen.stat.PlayerStatData;

/**
 * Client-side cache of this player's stat data.
 *
 * The stat screen reads this to render current values + derived numbers.
 */
public class ClientStatCache {

    private static PlayerStatData data = new PlayerStatData();

    public static PlayerStatData get() {
        return data;
    }

    public static void set(PlayerStatData newData) {
        data = newData;
    }
}
