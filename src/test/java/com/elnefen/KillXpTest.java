// Job 2: kill XP and levels, through the mod as the stand-in loader joins it.
package com.elnefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elnefen.api.ElneFenApi;
import com.elnefen.api.ElneFenEvents;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1588;
import net.minecraft.class_3417;

import org.junit.jupiter.api.Test;

/** Kills give XP by the mob's max health; a level-up gives a point, a message, a sound, and LEVEL_UP once. */
class KillXpTest {

    @Test
    void killsGiveXpAndALevel() {
        Game game = new Game();
        List<Integer> levelUps = new ArrayList<>();
        ElneFenEvents.LEVEL_UP.register((player, level, gained) -> levelUps.add(gained));

        // A hostile mob of 20 max health: 20 / 2 + 2 = 12 XP; level 0 costs 100.
        game.kill(new class_1588(game.world(), 20.0f));
        assertEquals(12, ElneFenApi.getXp(game.player));
        for (int i = 0; i < 8; i++) game.kill(new class_1588(game.world(), 20.0f));

        assertEquals(1, ElneFenApi.getLevel(game.player));
        assertEquals(8, ElneFenApi.getXp(game.player));
        assertEquals(1, ElneFenApi.getUnspentPoints(game.player));
        assertEquals(List.of(1), levelUps);
        assertEquals(List.of("Level up! You are now level 1."), game.player.messages);
        assertTrue(game.world().sounds.contains(class_3417.field_14709));
    }
}
