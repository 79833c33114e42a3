// The config file, read by the main entrypoint.
package com.elnefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elnefen.api.ElneFenApi;
import com.elnefen.config.ElneFenConfig;
import com.elnefen.stat.StatType;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_1588;
import net.minecraft.class_5134;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The effects follow config/elnefen.json; a missing file gets the defaults, a malformed one is ignored. */
class ConfigTest {

    /**
     * Relative to the working directory; both tests share this file, so one test's contents can
     * reach the next.
     */
    private static final Path FILE = Path.of("config", "elnefen.json");

    @AfterAll
    static void deleteTheFile() throws IOException {
        // Removed after the class so later Games start from the default config.
        Files.deleteIfExists(FILE);
    }

    @Test
    void theGameStartsWithTheConfigsNumbers() throws IOException {
        Files.createDirectories(FILE.getParent());
        // Written before the Game is created, because the config is read when the game starts.
        Files.writeString(FILE, "{\"strengthDamagePerPoint\": 3.0, \"killXpHostileBonus\": 0}");
        Game game = new Game();
        game.give(StatType.STRENGTH, 1);
        // Base attack damage 1.0 plus one Strength point at 3.0.
        assertEquals(1.0 + 3.0, game.player.method_5996(class_5134.field_23721).getValue());
        game.kill(new class_1588(game.world(), 20.0f));
        // A hostile bonus of 0 leaves 20 / 2 = 10 XP instead of 12.
        assertEquals(10, ElneFenApi.getXp(game.player));
    }

    @Test
    void aMissingFileGetsTheDefaultsAndAMalformedOneIsIgnored() throws IOException {
        Files.deleteIfExists(FILE);
        ElneFenConfig.load();
        // Loading with no file writes one filled with the defaults.
        assertTrue(Files.readString(FILE).contains("\"xpBaseCost\": 100"));
        Files.writeString(FILE, "{\"xpBaseCost\": \"many\"}");
        ElneFenConfig.load();
        // "many" is not a number, so the load keeps the default of 100.
        assertEquals(100, ElneFenConfig.xpBaseCost);
    }
}
