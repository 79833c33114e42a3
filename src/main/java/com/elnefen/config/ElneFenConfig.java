package com.elnefen.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tunable config for every number in the mod.
 *
 * <p>The static fields hold the values in use. {@link #load()} replaces them in bulk
 * from {@code config/elnefen.json}; if that file does not exist yet, the defaults
 * are written to it so every setting is visible and editable.
 */
public class ElneFenConfig {
    private static final Logger LOGGER = LoggerFactory.getLogger("elnefen-config");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private static final String FILE_NAME = "elnefen.json";

    // ---------------------------------------------------------------------
    //  DEFAULT VALUES
    //  Overridden by the values in config/elnefen.json.
    // ---------------------------------------------------------------------

    /** Damage gained per Strength point. */
    public static double strengthDamagePerPoint = 0.5;

    /** Movement speed bonus as a percentage per Dexterity point.
     *  Default 0.01 = +1% per point. */
    public static double dexterityMoveSpeedPctPerPoint = 0.01;

    /** Attack speed bonus as a percentage per Dexterity point.
     *  Default 0.01 = +1% per point. */
    public static double dexterityAttackSpeedPctPerPoint = 0.01;

    /** Max health per Vitality point. */
    public static double vitalityHealthPerPoint = 2.0;

    /** Armor points per Vitality point. */
    public static double vitalityArmorPerPoint = 0.5;

    /** Armor toughness per Vitality point. */
    public static double vitalityToughnessPerPoint = 0.2;

    /** Trade discount per Intelligence point. Capped by {@link #intelligenceTradeDiscountCap}.
     *  Default 0.01 = 1% discount per point up to a max of 80%. */
    public static double intelligenceTradeDiscountPctPerPoint = 0.01;
    public static double intelligenceTradeDiscountCap = 0.80;

    /** Enchantment cost reduction per Wisdom point. Capped by {@link #wisdomEnchantCostReductionCap}.
     *  Default 0.015 = 1.5% per point up to 75% max. */
    public static double wisdomEnchantCostReductionPctPerPoint = 0.015;
    public static double wisdomEnchantCostReductionCap = 0.75;

    /** Extra-loot chance per Luck point. Default 0.02 = 2% per point. */
    public static double luckExtraLootChancePerPoint = 0.02;

    // ---------------------------------------------------------------------
    //  LEVELING — XP curve and entity-kill XP formula
    // ---------------------------------------------------------------------

    /** Base XP cost of a level. */
    public static int xpBaseCost = 100;

    /** Additional XP cost per level. */
    public static int xpCostPerLevel = 50;

    /** Kill XP is {@code maxHealth / divisor}, clamped to ≥ 1.
     *  Higher divisor = less XP per kill. */
    public static double killXpHealthDivisor = 2.0;

    /** Flat bonus XP added for killing a hostile mob. */
    public static int killXpHostileBonus = 2;

    /** XP divisor for passive mobs. */
    public static double killXpPassiveDivisor = 2.0;

    /** Flat XP for killing bosses (ender dragon, wither). */
    public static int killXpBossFlat = 250;

    // ---------------------------------------------------------------------
    //  FILE I/O
    // ---------------------------------------------------------------------

    /**
     * Load config from disk (or write defaults if missing) and apply values.
     * <p>Any IO or parse error gets logged and the in-code defaults stay in place.
     */
    public static void load() {
        Path path = FabricLoader.getInstance().getConfigDir().resolve(FILE_NAME);
        try {
            if (!Files.exists(path)) {
                save(path);
                LOGGER.info("[ElneFen] Wrote default config to {}", path);
                return;   // Defaults are already in place; no need to re-apply from disk we just wrote.
            }
            try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                ConfigData data = GSON.fromJson(reader, ConfigData.class);
                if (data != null) {
                    apply(data);
                    LOGGER.info("[ElneFen] Loaded config from {}", path);
                }
            }
        } catch (IOException | JsonSyntaxException e) {
            LOGGER.error("[ElneFen] Failed to load config, using defaults instead", e);
        }
    }

    /** Copy fields from the disk-loaded data into the static fields. */
    private static void apply(ConfigData d) {
        strengthDamagePerPoint = d.strengthDamagePerPoint;
        dexterityMoveSpeedPctPerPoint = d.dexterityMoveSpeedPctPerPoint;
        dexterityAttackSpeedPctPerPoint = d.dexterityAttackSpeedPctPerPoint;
        vitalityHealthPerPoint = d.vitalityHealthPerPoint;
        vitalityArmorPerPoint = d.vitalityArmorPerPoint;
        vitalityToughnessPerPoint = d.vitalityToughnessPerPoint;
        intelligenceTradeDiscountPctPerPoint = d.intelligenceTradeDiscountPctPerPoint;
        intelligenceTradeDiscountCap = d.intelligenceTradeDiscountCap;
        wisdomEnchantCostReductionPctPerPoint = d.wisdomEnchantCostReductionPctPerPoint;
        wisdomEnchantCostReductionCap = d.wisdomEnchantCostReductionCap;
        luckExtraLootChancePerPoint = d.luckExtraLootChancePerPoint;
        xpBaseCost = d.xpBaseCost;
        xpCostPerLevel = d.xpCostPerLevel;
        killXpHealthDivisor = d.killXpHealthDivisor;
        killXpHostileBonus = d.killXpHostileBonus;
        killXpPassiveDivisor = d.killXpPassiveDivisor;
        killXpBossFlat = d.killXpBossFlat;
    }

    /** Write the defaults out to disk so every setting can be seen and edited.
     *  The comment field is the human-readable preamble. */
    private static void save(Path path) throws IOException {
        Files.createDirectories(path.getParent());
        try (Writer writer = Files.newBufferedWriter(path, StandardCharsets.UTF_8)) {
            GSON.toJson(new ConfigData(), writer);
        }
    }

    /**
     * Plain struct GSON serializes to and from the config file.
     */
    private static class ConfigData {
        // Written as the first entry of the file.
        String _comment = "RPG Stats config. Edit these numbers and restart the server/game to apply. "
                + "See the mod's README for what each field controls.";

        // ---- Stat effect magnitudes ----
        double strengthDamagePerPoint = 0.5;
        double dexterityMoveSpeedPctPerPoint = 0.01;
        double dexterityAttackSpeedPctPerPoint = 0.01;
        double vitalityHealthPerPoint = 2.0;
        double vitalityArmorPerPoint = 0.5;
        double vitalityToughnessPerPoint = 0.2;
        double intelligenceTradeDiscountPctPerPoint = 0.01;
        double intelligenceTradeDiscountCap = 0.80;
        double wisdomEnchantCostReductionPctPerPoint = 0.015;
        double wisdomEnchantCostReductionCap = 0.75;
        double luckExtraLootChancePerPoint = 0.02;

        // ---- Leveling ----
        int xpBaseCost = 100;
        int xpCostPerLevel = 50;
        double killXpHealthDivisor = 2.0;
        int killXpHostileBonus = 2;
        double killXpPassiveDivisor = 2.0;
        int killXpBossFlat = 250;
    }
}
