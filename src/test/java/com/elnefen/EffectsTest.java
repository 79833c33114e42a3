// The stat effects that reach into the game (trades, enchanting, arrows, loot).
package com.elnefen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.elnefen.stat.StatType;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1588;
import net.minecraft.class_1665;
import net.minecraft.class_1718;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_3988;
import net.minecraft.class_3966;

import org.junit.jupiter.api.Test;

/** Each effect through the mod's listeners and mixins, as the game calls them. */
class EffectsTest {

    @Test
    void intelligenceLowersPricesOnceUpToTheCap() {
        Game game = new Game();
        class_3988 merchant = new class_3988(game.world(), 20.0f);
        class_1914 offer = new class_1914(new class_1799(new class_1792(new class_1792.class_1793()), 10));
        merchant.method_8264().add(offer);
        // 20 Intelligence is 20% off, however often the merchant is used.
        game.give(StatType.INTELLIGENCE, 20);
        // Used twice, but the discount is taken from the base price each time: 10 x 0.8 = 8.
        game.player.interact(merchant, class_1268.MAIN_HAND);
        game.player.interact(merchant, class_1268.MAIN_HAND);
        assertEquals(8, offer.getPrice());
        // 100 is capped at 80% off.
        game.give(StatType.INTELLIGENCE, 80);
        game.player.interact(merchant, class_1268.MAIN_HAND);
        // 10 x 0.2 = 2, again from the base price and not from 8.
        assertEquals(2, offer.getPrice());
    }

    @Test
    void wisdomRefundsEnchantingLevelsUpToTheCap() {
        Game game = new Game();
        game.player.field_7520 = 30;
        // 60 Wisdom is 90%, capped at 75%: of 10 levels spent, 3 are paid.
        game.give(StatType.WISDOM, 60);
        // The argument 9 stands for 10 levels spent.
        new class_1718().method_7604(game.player, 9);
        assertEquals(27, game.player.field_7520);
        // At least one level is paid.
        new class_1718().method_7604(game.player, 0);
        assertEquals(26, game.player.field_7520);

        // No Wisdom, no refund.
        var other = game.server.connect("Alex", null);
        other.field_7520 = 30;
        // 2 stands for 3 levels, all of them paid: 30 - 3 = 27.
        new class_1718().method_7604(other, 2);
        assertEquals(27, other.field_7520);
    }

    @Test
    void strengthAddsArrowDamageOfPlayersOnly() {
        Game game = new Game();
        game.give(StatType.STRENGTH, 4);
        class_1588 mob = new class_1588(game.world(), 20.0f);
        // Base damage 2 plus 4 x 0.5.
        class_1665 arrow = new class_1665(game.world(), game.player);
        // 20 - (2 + 4 x 0.5) = 16.
        arrow.method_7454(new class_3966(mob));
        assertEquals(16.0f, mob.health);
        // A piercing arrow's next target takes the same damage, not a second bonus.
        arrow.method_7454(new class_3966(mob));
        assertEquals(12.0f, mob.health);
        // Shot by a mob, so base 2 only: 12 - 2 = 10.
        new class_1665(game.world(), new class_1588(game.world(), 20.0f)).method_7454(new class_3966(mob));
        assertEquals(10.0f, mob.health);
    }

    @Test
    void luckDropsEachDropAgainForPlayerKillsOnly() {
        Game game = new Game();
        // A mob with two kinds of loot, killed with no Luck: each drops once.
        game.kill(mobWithLoot(game));
        // One entity per stack, whatever its count.
        assertEquals(2, game.world().entities.size());
        // 50 Luck is a chance of 1: each drops twice.
        game.give(StatType.LUCK, 50);
        game.kill(mobWithLoot(game));
        // Both stacks drop twice, giving 4 more entities.
        assertEquals(2 + 4, game.world().entities.size());
        // Killed by no player: no bonus.
        mobWithLoot(game).damage(new class_1282(null), 100.0f);
        assertEquals(2 + 4 + 2, game.world().entities.size());
    }

    /**
     * Stacks of 1 and 3 items; the tests count entities, so each stack counts once.
     */
    private static class_1588 mobWithLoot(Game game) {
        class_1588 mob = new class_1588(game.world(), 20.0f);
        mob.loot.add(new class_1799(new class_1792(new class_1792.class_1793()), 1));
        mob.loot.add(new class_1799(new class_1792(new class_1792.class_1793()), 3));
        return mob;
    }
}
