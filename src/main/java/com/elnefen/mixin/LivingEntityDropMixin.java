/*
 * Brackets the entity's death-drop method: capture opens at its head, then at its return closes
 * and applies the Luck bonus, so stacks dropped in between reach LootCaptureHelper through
 * EntityDropStackMixin.
 */
package com.elnefen.mixin;

import com.elnefen.support.LootCaptureHelper;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Captures a dead entity's drops while the game drops them, then lets Luck drop them again.
 */
@Mixin(class_1309.class)
public abstract class LivingEntityDropMixin {

    @Inject(method = "method_16080", at = @At("HEAD"))
    private void elnefen$startCapture(class_1282 source, CallbackInfo ci) {
        LootCaptureHelper.startCapture();
    }

    @Inject(method = "method_16080", at = @At("RETURN"))
    private void elnefen$applyLuckBonus(class_1282 source, CallbackInfo ci) {
        // The cast through Object gives the target entity, since the mixin class is not typed as
        // class_1309.
        LootCaptureHelper.endCaptureAndApplyBonus((class_1309) (Object) this, source);
    }
}
