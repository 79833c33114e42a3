// Kill XP and levels, through the mod as the stand-in loader joins it.
package com.elnefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elnefen.api.ElneFenApi;
import com.elnefen.api.ElneFenEvents;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1309;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1588;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

import org.junit.jupiter.api.Test;

/** Kills give XP by the mob's max health; a level-up gives a point, a message, a sound, and LEVEL_UP once. */
class KillXpTest {

    @Test
    void killsGiveXpAndALevel() {
        Game game = new Game();
        List<Integer> levelUps = new ArrayList<>();
        // gained is the number of levels that one event reports.
        ElneFenEvents.LEVEL_UP.register((player, level, gained) -> levelUps.add(gained));

        // A hostile mob of 20 max health: 20 / 2 + 2 = 12 XP; level 0 costs 100.
        game.kill(new class_1588(game.world(), 20.0f));
        assertEquals(12, ElneFenApi.getXp(game.player));
        // 9 kills x 12 = 108: level 1 for 100, with 8 left.
        for (int i = 0; i < 8; i++) game.kill(new class_1588(game.world(), 20.0f));

        assertEquals(1, ElneFenApi.getLevel(game.player));
        assertEquals(8, ElneFenApi.getXp(game.player));
        assertEquals(1, ElneFenApi.getUnspentPoints(game.player));
        // One level gained, in one event.
        assertEquals(List.of(1), levelUps);
        assertEquals(List.of("Level up! You are now level 1."), game.player.messages);
        assertTrue(game.world().sounds.contains(class_3417.field_14709));
    }

    @Test
    void passiveMobsGiveAShareBossesAFlatReward() {
        Game game = new Game();
        // 10 max health: 5, halved and rounded for a passive mob.
        assertLevelAndXp(game, new class_1296(game.world(), 10.0f), 0, 3);
        // Bosses give 250 whatever their health: levels 0 and 1 cost 100 and 150.
        assertLevelAndXp(game, new class_1510(game.world(), 200.0f), 2, 0);
        // A second boss kind with 300 health still gives 250: level 2 with 0 left.
        assertLevelAndXp(game, new class_1528(game.world(), 300.0f), 2, 0);
        // Killed by no player, or the player itself: nobody gains XP.
        new class_1588(game.world(), 20.0f).damage(new class_1282(null), 100.0f);
        // Damage with the player itself as the source counts as no killer.
        game.player.damage(new class_1282(game.player), 100.0f);
        // Steve killed nothing here; the kills went to other players.
        assertEquals(0, ElneFenApi.getXp(game.player));
    }

    @Test
    void oneGrantCanGiveSeveralLevels() {
        Game game = new Game();
        List<Integer> levelUps = new ArrayList<>();
        ElneFenEvents.LEVEL_UP.register((player, level, gained) -> levelUps.add(gained));
        // 100 + 150 + 200, and 50 over.
        ElneFenApi.addXp(game.player, 500);
        assertEquals(3, ElneFenApi.getLevel(game.player));
        assertEquals(50, ElneFenApi.getXp(game.player));
        // One point a level, so 3.
        assertEquals(3, ElneFenApi.getUnspentPoints(game.player));
        // One event for all three levels, not three events.
        assertEquals(List.of(3), levelUps);
    }

    private static void assertLevelAndXp(Game game, class_1309 mob, int level, int xp) {
        // A new player for each mob, so each count starts at level 0; the mob in the name keeps
        // the names apart.
        class_3222 killer = game.server.connect("Killer of " + mob, null);
        mob.damage(new class_1282(killer), Float.MAX_VALUE);
        assertEquals(level, ElneFenApi.getLevel(killer));
        assertEquals(xp, ElneFenApi.getXp(killer));
    }
}
