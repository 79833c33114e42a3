/*
 * Refunds part of what a server player spends in the hooked call on class_1718 by comparing
 * field_7520 before and after it. The HEAD hook stores the starting value in a field that the
 * RETURN hook reads in the same call. The refund size comes from the player's WISDOM multiplier in
 * StatAttributes.
 */
package com.elnefen.mixin;

import com.elnefen.stat.PlayerStatData;
import com.elnefen.stat.StatAttributes;
import com.elnefen.stat.StatManager;

import net.minecraft.class_1657;
import net.minecraft.class_1718;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1718.class)
public abstract class EnchantingCostMixin {

    /**
     * Written only by the HEAD injection and read by the RETURN injection.
     */
    @Unique
    private int elnefen$levelBefore;

    @Inject(method = "method_7604", at = @At("HEAD"))
    private void elnefen$captureBefore(class_1657 player, int id, CallbackInfoReturnable<Boolean> cir) {
        // Remember the level so the amount spent can be measured afterwards.
        elnefen$levelBefore = player.field_7520;
    }

    @Inject(method = "method_7604", at = @At("RETURN"))
    private void elnefen$refundAfter(class_1657 player, int id, CallbackInfoReturnable<Boolean> cir) {
        // Only server players are handled, because the server passed to StatManager.get is taken
        // from the player.
        if (!(player instanceof class_3222 sp)) return;

        int spent = elnefen$levelBefore - player.field_7520;
        // Zero or less means the call spent nothing, for example when it failed, so there is
        // nothing to refund.
        if (spent <= 0) return;

        StatManager manager = StatManager.get(sp.method_5682());
        PlayerStatData data = manager.getData(sp.method_5667());

        double multiplier = StatAttributes.getEnchantCostMultiplier(data);
        // A multiplier of 1.0 means no WISDOM points and therefore no discount.
        if (multiplier >= 1.0) return;

        // Spent 3 at 0.7 gives 2.1, which rounds to 2, so the refund is 1. Spent 1 at 0.25 rounds
        // to 0 and is raised to 1, so the refund is 0 and some cost always remains.
        int shouldHavePaid = Math.max(1, (int) Math.round(spent * multiplier));
        int refund = spent - shouldHavePaid;
        if (refund > 0) {
            player.method_7316(refund);
        }
    }
}
