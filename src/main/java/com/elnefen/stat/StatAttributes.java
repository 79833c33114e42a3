/*
 * Turns stat points into effects. STRENGTH, DEXTERITY and VITALITY become attribute modifiers on
 * the player, while INTELLIGENCE, WISDOM and LUCK become multipliers or chances returned to
 * callers. The per-point constants start at built-in defaults and are replaced by
 * refreshFromConfig, and apply and the getters read whatever values are current. Each modifier has
 * a fixed UUID, so calling apply again replaces the earlier modifiers instead of stacking them.
 */
package com.elnefen.stat;

import com.elnefen.config.ElneFenConfig;

import java.util.UUID;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_5134;

public class StatAttributes {

    /**
     * These are public mutable defaults, used until refreshFromConfig overwrites them.
     */
    public static double STRENGTH_DAMAGE_PER_POINT = 0.5;
    public static double DEXTERITY_MOVESPEED_PCT_PER_POINT = 0.01;
    public static double DEXTERITY_ATKSPEED_PCT_PER_POINT = 0.01;
    public static double VITALITY_HEALTH_PER_POINT = 2.0;
    public static double VITALITY_ARMOR_PER_POINT = 0.5;
    public static double VITALITY_TOUGHNESS_PER_POINT = 0.2;
    public static double INTELLIGENCE_TRADE_DISCOUNT_PCT_PER_POINT = 0.01;
    public static double INTELLIGENCE_TRADE_DISCOUNT_CAP = 0.80;
    public static double WISDOM_ENCHANT_COST_REDUCTION_PCT_PER_POINT = 0.015;
    public static double WISDOM_ENCHANT_COST_REDUCTION_CAP = 0.75;
    public static double LUCK_EXTRA_LOOT_CHANCE_PER_POINT = 0.02;

    /**
     * Modifiers already on a player keep their old amounts until apply is called again with the
     * new values.
     */
    public static void refreshFromConfig() {
        STRENGTH_DAMAGE_PER_POINT           = ElneFenConfig.strengthDamagePerPoint;
        DEXTERITY_MOVESPEED_PCT_PER_POINT   = ElneFenConfig.dexterityMoveSpeedPctPerPoint;
        DEXTERITY_ATKSPEED_PCT_PER_POINT    = ElneFenConfig.dexterityAttackSpeedPctPerPoint;
        VITALITY_HEALTH_PER_POINT           = ElneFenConfig.vitalityHealthPerPoint;
        VITALITY_ARMOR_PER_POINT            = ElneFenConfig.vitalityArmorPerPoint;
        VITALITY_TOUGHNESS_PER_POINT        = ElneFenConfig.vitalityToughnessPerPoint;
        INTELLIGENCE_TRADE_DISCOUNT_PCT_PER_POINT = ElneFenConfig.intelligenceTradeDiscountPctPerPoint;
        INTELLIGENCE_TRADE_DISCOUNT_CAP     = ElneFenConfig.intelligenceTradeDiscountCap;
        WISDOM_ENCHANT_COST_REDUCTION_PCT_PER_POINT = ElneFenConfig.wisdomEnchantCostReductionPctPerPoint;
        WISDOM_ENCHANT_COST_REDUCTION_CAP   = ElneFenConfig.wisdomEnchantCostReductionCap;
        LUCK_EXTRA_LOOT_CHANCE_PER_POINT    = ElneFenConfig.luckExtraLootChancePerPoint;
    }

    /**
     * The fixed UUIDs let applyOne find and remove the modifier it added on an earlier call.
     * applyOne removes only a modifier carrying one of these exact UUIDs.
     */
    private static final UUID STR_DAMAGE_UUID      = UUID.fromString("8c8f7c1a-1e3a-4b8a-9a4a-000000000001");
    private static final UUID DEX_MOVESPEED_UUID   = UUID.fromString("8c8f7c1a-1e3a-4b8a-9a4a-000000000002");
    private static final UUID DEX_ATKSPEED_UUID    = UUID.fromString("8c8f7c1a-1e3a-4b8a-9a4a-000000000003");
    private static final UUID VIT_HEALTH_UUID      = UUID.fromString("8c8f7c1a-1e3a-4b8a-9a4a-000000000004");
    private static final UUID VIT_ARMOR_UUID        = UUID.fromString("8c8f7c1a-1e3a-4b8a-9a4a-000000000005");
    private static final UUID VIT_TOUGHNESS_UUID   = UUID.fromString("8c8f7c1a-1e3a-4b8a-9a4a-000000000006");

    private static final String MOD_PREFIX = "elnefen:";

    /**
     * DEXTERITY drives two modifiers and VITALITY three. The two DEXTERITY ones use operation
     * field_6331 and the other four use field_6328. With the defaults, 4 VITALITY points give
     * amounts of 8.0, 2.0 and 0.8.
     */
    public static void apply(class_1657 player, PlayerStatData data) {
        applyOne(player, class_5134.field_23721, STR_DAMAGE_UUID, "strength_damage",
                data.getStat(StatType.STRENGTH) * STRENGTH_DAMAGE_PER_POINT, class_1322.class_1323.field_6328);
        applyOne(player, class_5134.field_23719, DEX_MOVESPEED_UUID, "dexterity_movespeed",
                data.getStat(StatType.DEXTERITY) * DEXTERITY_MOVESPEED_PCT_PER_POINT, class_1322.class_1323.field_6331);
        applyOne(player, class_5134.field_23723, DEX_ATKSPEED_UUID, "dexterity_atkspeed",
                data.getStat(StatType.DEXTERITY) * DEXTERITY_ATKSPEED_PCT_PER_POINT, class_1322.class_1323.field_6331);
        applyOne(player, class_5134.field_23716, VIT_HEALTH_UUID, "vitality_health",
                data.getStat(StatType.VITALITY) * VITALITY_HEALTH_PER_POINT, class_1322.class_1323.field_6328);
        applyOne(player, class_5134.field_23724, VIT_ARMOR_UUID, "vitality_armor",
                data.getStat(StatType.VITALITY) * VITALITY_ARMOR_PER_POINT, class_1322.class_1323.field_6328);
        applyOne(player, class_5134.field_23725, VIT_TOUGHNESS_UUID, "vitality_toughness",
                data.getStat(StatType.VITALITY) * VITALITY_TOUGHNESS_PER_POINT, class_1322.class_1323.field_6328);
    }

    private static void applyOne(class_1657 player, class_1320 attribute,
                                  UUID uuid, String name, double amount, class_1322.class_1323 operation) {
        // A player without this attribute is skipped.
        class_1324 instance = player.method_5996(attribute);
        if (instance == null) return;
        class_1322 existing = instance.method_6199(uuid);
        // The old modifier is removed first so each UUID has at most one modifier and fresh
        // amounts replace stale ones.
        if (existing != null) instance.method_6200(uuid);
        // A zero amount only removes the modifier, so a stat reset to 0 clears its effect.
        if (amount != 0) instance.method_26837(new class_1322(uuid, MOD_PREFIX + name, amount, operation));
    }

    public static double getTradeMultiplier(PlayerStatData data) {
        // 30 INTELLIGENCE points give a 0.30 discount and a multiplier of 0.70. At 100 points the
        // 1.0 discount is capped at 0.80, giving 0.20.
        double discount = Math.min(data.getStat(StatType.INTELLIGENCE) * INTELLIGENCE_TRADE_DISCOUNT_PCT_PER_POINT, INTELLIGENCE_TRADE_DISCOUNT_CAP);
        return 1.0 - discount;
    }

    public static double getEnchantCostMultiplier(PlayerStatData data) {
        // 20 WISDOM points give 0.30 off, a multiplier of 0.70. At 60 points the 0.9 reduction is
        // capped at 0.75, giving 0.25, which EnchantingCostMixin then applies.
        double discount = Math.min(data.getStat(StatType.WISDOM) * WISDOM_ENCHANT_COST_REDUCTION_PCT_PER_POINT, WISDOM_ENCHANT_COST_REDUCTION_CAP);
        return 1.0 - discount;
    }

    public static double getLuckDropChance(PlayerStatData data) {
        // This value has no cap: with the default rate, 60 LUCK points return 1.2.
        return data.getStat(StatType.LUCK) * LUCK_EXTRA_LOOT_CHANCE_PER_POINT;
    }
}
