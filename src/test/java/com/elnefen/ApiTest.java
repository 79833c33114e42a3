// Persistence, and the API and events for other mods.
package com.elnefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elnefen.api.ElneFenApi;
import com.elnefen.api.ElneFenEvents;
import com.elnefen.stat.PlayerStatData;
import com.elnefen.stat.StatManager;
import com.elnefen.stat.StatType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1588;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Another mod's view: XP x1.5, two points a level and no bonus loot, through ElneFenEvents. */
class ApiTest {

    /**
     * Runs once before both tests in this class, so every grant and level-up here passes through
     * XP ×1.5 and points ×2, and Luck bonus drops see a multiplier of 0.
     */
    @BeforeAll
    static void registerMultipliers() {
        ElneFenEvents.XP_MULTIPLIER.register((player, xp) -> xp * 1.5);
        ElneFenEvents.STAT_POINT_MULTIPLIER.register((player, points) -> points * 2);
        // The listener ignores the Luck value and returns 0.0, so a player's Luck gives no bonus
        // drops in either test.
        ElneFenEvents.DROP_LUCK_MULTIPLIER.register((player, luck) -> 0.0);
    }

    @Test
    void otherModsQueryAndChangeTheStats() {
        Game game = new Game();
        List<String> events = new ArrayList<>();
        // Listeners registered here append to one list in the order they fire, which the final
        // assertions check.
        ElneFenEvents.LEVEL_UP.register((player, level, gained) -> events.add("level " + level + " +" + gained));
        ElneFenEvents.STAT_CHANGED.register((player, stat, value) -> events.add(stat + "=" + value));

        // 67 x 1.5 = 100.5: level 1 and half an XP carried; 1 + 0.5 = 2.
        ElneFenApi.addXp(game.player, 67);
        ElneFenApi.addXp(game.player, 1);
        // 100.5 XP passes the 100 that level 0 costs, leaving 0 XP and 0.5 carried; the next grant
        // is 1.5 + 0.5 = 2.
        assertEquals(1, ElneFenApi.getLevel(game.player));
        assertEquals(2, ElneFenApi.getXp(game.player));
        // One level gained, doubled by the point multiplier, banks 2 points.
        assertEquals(2, ElneFenApi.getUnspentPoints(game.player));

        assertTrue(ElneFenApi.spendPoint(game.player, StatType.LUCK));
        // 1 point minus 5 could leave -4, but give then adds and spends 49 and Luck reaches 1 + 49
        // = 50, so the balance must stop at zero.
        ElneFenApi.addUnspentPoints(game.player, -5);
        assertFalse(ElneFenApi.spendPoint(game.player, StatType.LUCK));
        game.give(StatType.LUCK, 49);
        assertEquals(50, ElneFenApi.getStat(game.player, StatType.LUCK));
        assertEquals(50, ElneFenApi.getTotalAllocatedPoints(game.player));

        // 50 Luck, multiplied by 0: each drop once.
        class_1588 mob = new class_1588(game.world(), 20.0f);
        mob.loot.add(new class_1799(new class_1792(new class_1792.class_1793()), 1));
        game.kill(mob);
        // One entity for one loot stack shows the zero multiplier cancelled the bonus copy that 50
        // Luck would otherwise give.
        assertEquals(1, game.world().entities.size());

        // resetStats returns the points it refunded, all 50 in Luck.
        assertEquals(50, ElneFenApi.resetStats(game.player));
        assertEquals(0, ElneFenApi.getStat(game.player, StatType.LUCK));
        // The level-up fires before the first point is spent.
        assertEquals(List.of("level 1 +1", "LUCK=1"), events.subList(0, 2));
        // The reset reports Luck as 0 through STAT_CHANGED.
        assertEquals("LUCK=0", events.get(events.size() - 1));
    }

    @Test
    void statsAreSavedWithTheWorld() {
        Game game = new Game();
        // 101 x 1.5 = 151.5: level 1, 51 XP, half an XP carried, 2 points.
        ElneFenApi.addXp(game.player, 101);
        // give adds its own 3 points and spends them, so the 2 level-up points stay unspent.
        game.give(StatType.STRENGTH, 3);
        game.server.save();

        // A new server on the same world path reads what save() wrote.
        MinecraftServer restarted = new MinecraftServer(Game.WORLD);
        class_3222 steve = restarted.connect("Steve", null);
        assertEquals(1, ElneFenApi.getLevel(steve));
        assertEquals(51, ElneFenApi.getXp(steve));
        assertEquals(2, ElneFenApi.getUnspentPoints(steve));
        assertEquals(3, ElneFenApi.getStat(steve, StatType.STRENGTH));
        // The 0.5 carry is looked up by the key getData takes; 151.5 − 100 leaves 51 XP and a
        // carry that survives the save.
        assertEquals(0.5, StatManager.get(restarted).getData(steve.method_5667()).getXpCarry());
    }

    @Test
    void aSavedPlayerMissingKeysReadsZero() {
        class_2487 nbt = new class_2487();
        nbt.method_10569("Level", 4);
        // Only Level is present; fromNbt reads every other key as zero.
        PlayerStatData data = PlayerStatData.fromNbt(nbt);
        assertEquals(4, data.getLevel());
        assertEquals(0.0, data.getXpCarry());
        assertEquals(0, data.getStat(StatType.WISDOM));
    }
}
