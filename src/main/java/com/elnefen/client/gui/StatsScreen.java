/*
 * Draws the client's cached stat data in a centered 300x200 panel with two tabs: a per-stat list
 * with "+" buttons that ask the server to spend a point, and a list of derived bonuses computed
 * from StatAttributes. method_25426 builds the widgets and method_25394 draws the text each frame.
 * Both compute the panel origin the same way, so the buttons line up with the text rows. The
 * bonusesTab flag is shared between them: init leaves out the plus buttons when it is set, and
 * render uses it to pick which body to draw. Data is read from ClientStatCache on every call, so
 * the screen shows whatever the last sync stored.
 */
package com.elnefen.client.gui;

import com.elnefen.client.ClientStatCache;
import com.elnefen.network.ClientPacketHandler;
import com.elnefen.stat.PlayerStatData;
import com.elnefen.stat.StatAttributes;
import com.elnefen.stat.StatType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * The stat allocation screen (bound to K by default).
 *
 * Shows:
 * <ul>
 *   <li>Player level + XP progress to next level</li>
 *   <li>Unspent stat points</li>
 *   <li>Each stat with a "+" allocate button</li>
 *   <li>Derived bonuses readout (damage, speed, armor, trade discount, luck, etc.)</li>
 * </ul>
 *
 * Labels are plain-language with the stat's short code in parentheses; bonus
 * numbers are computed from {@link com.elnefen.stat.StatAttributes}.
 */
public class StatsScreen extends class_437 {

    private static final int PANEL_WIDTH = 300;
    private static final int PANEL_HEIGHT = 200;

    /**
     * Starts on the stats tab; only the two tab buttons change it, and each then calls
     * method_41843 so the widget set is rebuilt for the new tab.
     */
    private boolean bonusesTab = false;

    public StatsScreen() {
        super(class_2561.method_43471("elnefen.gui.title"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Integer division centers the panel; for example, a width of 854 gives x = (854 - 300) /
        // 2 = 277.
        int x = (this.field_22789 - PANEL_WIDTH) / 2;
        int y = (this.field_22790 - PANEL_HEIGHT) / 2;

        // "Stats" / "Bonuses" toggle tabs
        this.method_37063(class_4185.method_46430(
                class_2561.method_43471("elnefen.gui.stats_tab"),
                b -> { bonusesTab = false; this.method_41843(); }
        ).method_46434(x, y - 24, 100, 20).method_46431());

        this.method_37063(class_4185.method_46430(
                class_2561.method_43471("elnefen.gui.bonuses_tab"),
                b -> { bonusesTab = true; this.method_41843(); }
        ).method_46434(x + 105, y - 24, 100, 20).method_46431());

        // The tab buttons are already added, so returning here keeps them while leaving out the
        // plus buttons on the bonuses tab.
        if (bonusesTab) return;

        PlayerStatData data = ClientStatCache.get();

        // Per-stat increment buttons
        int rowY = y + 40;
        int rowH = 24;
        for (StatType type : StatType.values()) {
            // Read once per init, so a button's state stays as built until method_25426 runs
            // again, even if the cache changes meanwhile.
            boolean hasPoints = data.getUnspentPoints() > 0;
            // Each lambda captures its own StatType. Buttons sit 40px from the panel's right edge,
            // starting at y + 40 and stepping 24px per stat, the same rows that renderStats uses.
            class_4185 plusBtn = class_4185.method_46430(
                    class_2561.method_43470("+"),
                    b -> ClientPacketHandler.requestSpendPoint(type)
            ).method_46434(x + PANEL_WIDTH - 40, rowY, 20, 20).method_46431();
            // Ties the button's field_22763 to whether any point was unspent when the screen was
            // built.
            plusBtn.field_22763 = hasPoints;
            this.method_37063(plusBtn);
            rowY += rowH;
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context);
        super.method_25394(context, mouseX, mouseY, delta);

        int x = (this.field_22789 - PANEL_WIDTH) / 2;
        int y = (this.field_22790 - PANEL_HEIGHT) / 2;
        PlayerStatData data = ClientStatCache.get();

        // Panel background (slightly transparent dark)
        context.method_25294(x, y, x + PANEL_WIDTH, y + PANEL_HEIGHT, 0xC0101010);

        // Title
        context.method_27535(this.field_22793, this.field_22785, x + 8, y + 6, 0xFFFFFF);

        // Level & XP
        class_2561 levelLine = class_2561.method_43469("elnefen.gui.level", data.getLevel())
                .method_27692(class_124.field_1065);
        context.method_27535(this.field_22793, levelLine, x + PANEL_WIDTH - 90, y + 6, 0xFFD700);

        // The level and XP lines only read cached values; the cost of the next level comes from
        // PlayerStatData's static formula for the current level.
        int xpToNext = PlayerStatData.xpToNextLevel(data.getLevel());
        class_2561 xpLine = class_2561.method_43469("elnefen.gui.xp", data.getXp(), xpToNext)
                .method_27692(class_124.field_1080);
        context.method_27535(this.field_22793, xpLine, x + 8, y + 20, 0xAAAAAA);

        // Unspent points
        class_2561 upLine = class_2561.method_43469("elnefen.gui.points_available", data.getUnspentPoints())
                .method_27692(class_124.field_1060);
        context.method_27535(this.field_22793, upLine, x + PANEL_WIDTH - 150, y + 20, 0x55FF55);

        // Same flag that init checks, so the drawn body matches the widgets that exist.
        if (bonusesTab) {
            renderBonuses(context, data, x, y);
        } else {
            renderStats(context, data, x, y);
        }
    }

    private void renderStats(class_332 context, PlayerStatData data, int x, int y) {
        // Row origin and height match the plus buttons, and the +6 text offset centers each label
        // against the 20px-tall button.
        int rowY = y + 40;
        int rowH = 24;

        for (StatType type : StatType.values()) {
            String label = class_2561.method_43471(type.getTranslationKey()).getString();
            int value = data.getStat(type);

            // Name + value
            context.method_25303(this.field_22793, label, x + 12, rowY + 6, 0xFFFFFF);
            context.method_25303(this.field_22793, String.valueOf(value), x + PANEL_WIDTH - 60,
                    rowY + 6, 0xFFFF55);

            rowY += rowH;
        }
    }

    private void renderBonuses(class_332 context, PlayerStatData data, int x, int y) {
        List<String> lines = buildBonusLines(data);

        // The heading sits at y + 40, and rowY ends up at y + 60, so the first bonus line lands
        // below it; each later line steps 14px.
        int rowY = y + 44;
        context.method_27535(this.field_22793, class_2561.method_43471("elnefen.gui.bonuses")
                .method_27692(class_124.field_1073), x + 12, y + 40, 0xFFFFFF);
        rowY += 16;

        for (String line : lines) {
            context.method_25303(this.field_22793, line, x + 16, rowY, 0x55FF55);
            rowY += 14;
        }
    }

    private List<String> buildBonusLines(PlayerStatData data) {
        List<String> out = new ArrayList<>();
        // Each bonus is the allocated points times a per-point constant from StatAttributes.
        double sDmg = data.getStat(StatType.STRENGTH) * StatAttributes.STRENGTH_DAMAGE_PER_POINT;
        out.add(fmt("+%.1f melee & projectile damage (STR)", sDmg));
        // The product is scaled by 100 before it prints with a percent sign.
        out.add(fmt("+%.0f%% movement speed (DEX)", data.getStat(StatType.DEXTERITY)
                * StatAttributes.DEXTERITY_MOVESPEED_PCT_PER_POINT * 100));
        out.add(fmt("+%.0f%% attack speed (DEX)", data.getStat(StatType.DEXTERITY)
                * StatAttributes.DEXTERITY_ATKSPEED_PCT_PER_POINT * 100));
        double vHp = data.getStat(StatType.VITALITY) * StatAttributes.VITALITY_HEALTH_PER_POINT;
        double vArmor = data.getStat(StatType.VITALITY) * StatAttributes.VITALITY_ARMOR_PER_POINT;
        double vToughness = data.getStat(StatType.VITALITY) * StatAttributes.VITALITY_TOUGHNESS_PER_POINT;
        out.add(fmt("+%.0f max health (VIT)", vHp));
        out.add(fmt("+%.1f armor / +%.1f toughness (VIT)", vArmor, vToughness));
        // Shows the reduction rather than the multiplier: a multiplier of 0.85 prints as "-15%
        // trade prices".
        out.add(fmt("-%.0f%% trade prices (INT)", (1.0 - StatAttributes.getTradeMultiplier(data)) * 100));
        out.add(fmt("-%.0f%% enchanting level cost (WIS)", (1.0 - StatAttributes.getEnchantCostMultiplier(data)) * 100));
        out.add(fmt("+%.0f%% chance for bonus loot per kill (LCK, x looting lvl+1)",
                StatAttributes.getLuckDropChance(data) * 100));
        return out;
    }

    private String fmt(String s, Object... args) {
        // Locale.ROOT keeps a '.' decimal separator whatever the client locale is, so 1.5 never
        // prints as 1,5.
        return String.format(Locale.ROOT, s, args);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
