package com.elnefen.leveling;

import com.elnefen.api.ElneFenEvents;
import com.elnefen.network.ServerPacketHandler;
import com.elnefen.stat.PlayerStatData;
import com.elnefen.stat.StatAttributes;
import com.elnefen.stat.StatManager;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.server.MinecraftServer;

/**
 * Core level-up logic. XP grants funnel through here.
 */
public class LevelSystem {

    /**
     * Adds XP to the player, scaled by {@link com.elnefen.api.ElneFenEvents#XP_MULTIPLIER}.
     * Fractional XP is carried over to the next grant. A single large grant can give several
     * levels at once; stat points are granted, the data is saved and synced to the client,
     * and {@link com.elnefen.api.ElneFenEvents#LEVEL_UP} fires once with the number of
     * levels gained.
     */
    public static void addXp(class_3222 player, int rawGrant) {
        if (rawGrant <= 0) return;
        MinecraftServer server = player.method_5682();
        if (server == null) return;

        // Let external mods scale the XP.
        double xpMult = ElneFenEvents.XP_MULTIPLIER.invoker().modify(player, 1.0);

        StatManager manager = StatManager.get(server);
        PlayerStatData data = manager.getData(player.method_5667());

        // Add the carried fraction from earlier grants; the new fraction is carried on.
        double totalGrant = rawGrant * xpMult + data.getXpCarry();

        int grant = (int) Math.floor(totalGrant);
        double leftover = totalGrant - grant;
        data.setXpCarry(leftover);

        if (grant <= 0) {
            // Nothing to apply except the carry — persist it.
            manager.setData(player.method_5667(), data);
            return;   // Nothing visible happened, no sync.
        }

        // Spend the XP on as many level-ups as it covers.
        int xp = data.getXp() + grant;
        int level = data.getLevel();
        int levelsGained = 0;
        int cost = PlayerStatData.xpToNextLevel(level);
        while (xp >= cost) {
            xp -= cost;
            level++;
            levelsGained++;
            cost = PlayerStatData.xpToNextLevel(level);
        }
        data.setXp(xp);
        data.setLevel(level);

        if (levelsGained > 0) {
            // Let the stat-point multiplier modify the points earned.
            double ptMult = ElneFenEvents.STAT_POINT_MULTIPLIER.invoker().modify(player, 1.0);
            // At least one point is granted, whatever the multiplier.
            int pointsGained = Math.max(1, (int) Math.round(levelsGained * ptMult));
            data.addUnspentPoints(pointsGained);
            // Re-apply stat attributes with the updated data.
            StatAttributes.apply(player, data);
            // Chat message and sound for the level-up.
            player.method_7353(
                    class_2561.method_43469("elnefen.message.level_up", level)
                            .method_27692(class_124.field_1065),
                    false);   // false = chat
            player.method_37908().method_8396(null, player.method_24515(),
                    class_3417.field_14709, class_3419.field_15248, 1.0f, 1.0f);
        }

        // Always persist.
        manager.setData(player.method_5667(), data);

        // Sync so the client shows the new XP and level.
        ServerPacketHandler.syncToClient(player, data);

        // Fire level-up event AFTER everything else so API mods see a consistent state.
        if (levelsGained > 0) {
            ElneFenEvents.LEVEL_UP.invoker().onLevelUp(player, level, levelsGained);
        }
    }
}
