// Spending points, join and respawn, attributes, the reset scroll, the stats screen.
package com.elnefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elnefen.api.ElneFenApi;
import com.elnefen.api.ElneFenEvents;
import com.elnefen.client.ClientStatCache;
import com.elnefen.item.ModItems;
import com.elnefen.stat.PlayerStatData;
import com.elnefen.stat.StatAttributes;
import com.elnefen.stat.StatManager;
import com.elnefen.stat.StatType;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1320;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_4185;
import net.minecraft.class_5134;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** The player's stats, as the client and the server handle them. */
class PlayerStatsTest {

    @Test
    void theStatsScreenOpensOnK() {
        Game game = new Game();
        // Level 0 costs 100, so 130 XP is level 1 with 30 of 150 XP and 1 point.
        ElneFenApi.addXp(game.player, 130);
        // An empty client cache makes any numbers drawn come from the sync sent when the screen
        // opens.
        ClientStatCache.set(new PlayerStatData());
        String drawn = openStats(game);
        // Synced on opening.
        assertTrue(drawn.contains("Level 1") && drawn.contains("XP: 30 / 150") && drawn.contains("Points: 1"), drawn);
        assertTrue(drawn.contains("Luck (LCK)"), drawn);
        // Six active [+] buttons, one for each stat; the split keeps trailing empties, so the
        // count is the length minus 1.
        assertEquals(6, drawn.split("\\[\\+]", -1).length - 1, drawn);
        assertFalse(game.client.field_1755.method_25421());

        // The Bonuses button switches the screen to the derived effects; with 0 Dexterity the
        // speed bonus reads +0%.
        button(game, "Bonuses").press();
        assertTrue(game.client.render().toString().contains("+0% movement speed (DEX)"));

        // With no points the "+" is inactive.
        ElneFenApi.spendPoint(game.player, StatType.LUCK);
        // The screen is cleared so the next K press opens and syncs it again.
        game.client.method_1507(null);
        // With no points left, all six buttons are drawn as (+), inactive.
        assertEquals(6, openStats(game).split("\\(\\+\\)", -1).length - 1);
    }

    @Test
    void plusSpendsOneBankedPoint() {
        Game game = new Game();
        List<String> changes = new ArrayList<>();
        ElneFenEvents.STAT_CHANGED.register((player, stat, value) -> changes.add(stat + "=" + value));
        // One point banked, so exactly one press can succeed.
        ElneFenApi.addUnspentPoints(game.player, 1);
        openStats(game);
        // The first "+" button found is Strength's, as the next assertion shows.
        button(game, "+").press();
        assertEquals(1, ElneFenApi.getStat(game.player, StatType.STRENGTH));
        assertEquals(0, ElneFenApi.getUnspentPoints(game.player));
        // Base 1.0 plus 0.5 for one Strength point, applied at once on the server.
        assertEquals(1.5, game.player.method_5996(class_5134.field_23721).getValue());
        // The client cache was updated by the sync that follows a spend.
        assertEquals(1, ClientStatCache.get().getStat(StatType.STRENGTH));
        assertEquals(List.of("STRENGTH=1"), changes);

        // No points banked: nothing changes.
        button(game, "+").press();
        assertEquals(1, ElneFenApi.getStat(game.player, StatType.STRENGTH));
        assertEquals(1, changes.size());
    }

    @Test
    void joinAndRespawnApplyAndSyncTheStats() {
        Game game = new Game();
        game.give(StatType.VITALITY, 5);
        ClientStatCache.set(new PlayerStatData());
        // Joining again with the same name loads the saved stats, applies them to the new entity
        // and syncs them to the cleared cache.
        class_3222 again = game.client.join(game.server, "Steve");
        // Max health is 20 + 5 × 2 = 30.
        assertEquals(30.0f, again.method_6063());
        assertEquals(5, ClientStatCache.get().getStat(StatType.VITALITY));

        ClientStatCache.set(new PlayerStatData());
        // The respawned player is a new entity, so the attributes and the sync must be applied
        // again.
        class_3222 respawned = game.server.respawn(again);
        assertEquals(30.0f, respawned.method_6063());
        assertEquals(5, ClientStatCache.get().getStat(StatType.VITALITY));
    }

    @Test
    void statsSetTheAttributesWithoutStacking() {
        Game game = new Game();
        game.give(StatType.STRENGTH, 2);
        game.give(StatType.DEXTERITY, 10);
        game.give(StatType.VITALITY, 3);
        // The stats were already applied by each spend; applying them once more must give the same
        // values, not stacked bonuses.
        StatAttributes.apply(game.player, StatManager.get(game.server).getData(game.player.method_5667()));
        // 2 Strength × 0.5 adds 1.0 to the base of 1.0.
        assertEquals(1.0 + 1.0, value(game, class_5134.field_23721), 1e-9);
        // 10 Dexterity multiplies base movement speed 0.1 by 1.1.
        assertEquals(0.1 * 1.1, value(game, class_5134.field_23719), 1e-9);
        // The same ×1.1 from Dexterity scales attack speed 4.0.
        assertEquals(4.0 * 1.1, value(game, class_5134.field_23723), 1e-9);
        // 3 Vitality × 2 adds 6 to the base max health of 20.
        assertEquals(20.0 + 6.0, value(game, class_5134.field_23716), 1e-9);
        assertEquals(1.5, value(game, class_5134.field_23724), 1e-9);
        assertEquals(0.6, value(game, class_5134.field_23725), 1e-9);
    }

    @Test
    void theResetScrollRefundsEveryPoint() {
        Game game = new Game();
        // The scroll is registered under the mod's namespace with the id reset_scroll.
        assertSame(ModItems.RESET_SCROLL, class_7923.field_41178.get(new class_2960("elnefen", "reset_scroll")));
        FabricItemGroupEntries tab = new FabricItemGroupEntries();
        // Firing the tab's event with an empty entry list collects exactly what the mod adds.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(tab);
        assertEquals(List.of(ModItems.RESET_SCROLL), tab.items);

        // A stack of 2, so any use that consumes a scroll shows as a count of 1.
        class_1799 scrolls = new class_1799(ModItems.RESET_SCROLL, 2);
        game.player.setStackInHand(class_1268.MAIN_HAND, scrolls);
        // Nothing to refund: said on the action bar, and the scroll is kept.
        game.player.useItem(class_1268.MAIN_HAND);
        // With nothing allocated, the only message is shown on the action bar.
        assertEquals(List.of("[action bar] You have no points to refund."), game.player.messages);
        assertEquals(2, scrolls.method_7947());

        game.give(StatType.STRENGTH, 2);
        game.give(StatType.LUCK, 1);
        game.player.useItem(class_1268.MAIN_HAND);
        assertEquals(0, ElneFenApi.getTotalAllocatedPoints(game.player));
        assertEquals(3, ElneFenApi.getUnspentPoints(game.player));
        // Index 1 because the action-bar message from the failed use comes first; 2 Strength + 1
        // Luck refunds 3.
        assertEquals("Your stats were reset: 3 points refunded.", game.player.messages.get(1));
        assertTrue(game.world().sounds.contains(class_3417.field_15119));
        // A successful reset consumes one scroll.
        assertEquals(1, scrolls.method_7947());

        // Creative players keep it.
        game.player.method_31549().field_7477 = true;
        game.give(StatType.LUCK, 1);
        // Another point is allocated, so the reset succeeds and only the creative flag keeps the
        // scroll count at 1.
        game.player.useItem(class_1268.MAIN_HAND);
        assertEquals(1, scrolls.method_7947());
    }

    /**
     * The key press is only handled when the client ticks; the render output is the screen's text.
     */
    private static String openStats(Game game) {
        game.client.pressKey(GLFW.GLFW_KEY_K);
        game.client.tick();
        return game.client.render().toString();
    }

    private static class_4185 button(Game game, String label) {
        // findFirst returns the first matching button in child order, and orElseThrow fails the
        // test if no button has that label.
        return game.client.field_1755.children.stream()
                .filter(b -> b.message.getString().equals(label)).findFirst().orElseThrow();
    }

    private static double value(Game game, class_1320 attribute) {
        return game.player.method_5996(attribute).getValue();
    }
}
