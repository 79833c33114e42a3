package com.elnefen.api;

import com.elnefen.leveling.LevelSystem;
import com.elnefen.network.ServerPacketHandler;
import com.elnefen.stat.PlayerStatData;
import com.elnefen.stat.StatAttributes;
import com.elnefen.stat.StatManager;
import com.elnefen.stat.StatType;

import net.minecraft.class_3222;

/**
 * Public, stable API surface of the stat system.
 *
 * <p>Other mods should depend on
 * <em>this class only</em> rather than on internal classes like {@link StatManager}
 * or {@link LevelSystem}. All methods assume a server-side player ({@link class_3222}).</p>
 *
 * <p>Example:</p>
 * <pre>{@code
 * int level = ElneFenApi.getLevel(player);
 * ElneFenApi.addXp(player, 500);
 * ElneFenApi.addUnspentPoints(player, 5);
 * }</pre>
 */
public final class ElneFenApi {

    private ElneFenApi() {}

    // --- Queries ---

    /** @return the player's current level. */
    public static int getLevel(class_3222 player) {
        return data(player).getLevel();
    }

    /** @return the player's current XP on their level. */
    public static int getXp(class_3222 player) {
        return data(player).getXp();
    }

    /** @return banked, unallocated stat points. */
    public static int getUnspentPoints(class_3222 player) {
        return data(player).getUnspentPoints();
    }

    /** @return the player's total allocated value in a given stat. */
    public static int getStat(class_3222 player, StatType type) {
        return data(player).getStat(type);
    }

    /** @return sum of all stats currently allocated. */
    public static int getTotalAllocatedPoints(class_3222 player) {
        PlayerStatData d = data(player);
        int sum = 0;
        for (StatType t : StatType.values()) sum += d.getStat(t);
        return sum;
    }

    // --- Mutations ---

    /**
     * Grants XP to the player through the level system.
     *
     * @param amount XP amount to grant.
     */
    public static void addXp(class_3222 player, int amount) {
        LevelSystem.addXp(player, amount);
    }

    /** Adds (or subtracts, if negative) banked stat points. Does nothing for zero. */
    public static void addUnspentPoints(class_3222 player, int amount) {
        if (amount == 0) return;
        StatManager mgr = StatManager.get(player.method_5682());
        PlayerStatData d = mgr.getData(player.method_5667());
        d.addUnspentPoints(amount);
        mgr.setData(player.method_5667(), d);
        ServerPacketHandler.syncToClient(player, d);
    }

    /**
     * Spends one banked point into the given stat.
     *
     * @return {@code true} if the spend succeeded.
     */
    public static boolean spendPoint(class_3222 player, StatType type) {
        StatManager mgr = StatManager.get(player.method_5682());
        PlayerStatData d = mgr.getData(player.method_5667());
        boolean ok = d.spendPoint(type);
        if (ok) {
            StatAttributes.apply(player, d);
            mgr.setData(player.method_5667(), d);
            ServerPacketHandler.syncToClient(player, d);
            ElneFenEvents.STAT_CHANGED.invoker().onStatChanged(player, type, d.getStat(type));
        }
        return ok;
    }

    /**
     * Resets every stat to zero, refunding allocated points back into the banked pool.
     *
     * @return the number of points refunded.
     */
    public static int resetStats(class_3222 player) {
        StatManager mgr = StatManager.get(player.method_5682());
        PlayerStatData d = mgr.getData(player.method_5667());
        int refunded = 0;
        for (StatType t : StatType.values()) {
            int v = d.getStat(t);
            if (v > 0) {
                d.setStatDirect(t, 0);
                refunded += v;
                ElneFenEvents.STAT_CHANGED.invoker().onStatChanged(player, t, 0);
            }
        }
        d.addUnspentPoints(refunded);
        StatAttributes.apply(player, d);
        mgr.setData(player.method_5667(), d);
        ServerPacketHandler.syncToClient(player, d);
        return refunded;
    }

    private static PlayerStatData data(class_3222 player) {
        return StatManager.get(player.method_5682()).getData(player.method_5667());
    }
}
