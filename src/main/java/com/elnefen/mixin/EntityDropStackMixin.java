package com.elnefen.mixin;

import com.elnefen.support.LootCaptureHelper;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hands each stack an entity drops to the loot capture (kept only while a death's drops are captured).
 */
@Mixin(class_1297.class)
public abstract class EntityDropStackMixin {

    @Inject(method = "method_5699", at = @At("HEAD"))
    private void elnefen$captureDrop(class_1799 stack, float yOffset, CallbackInfoReturnable<class_1542> cir) {
        LootCaptureHelper.onDropStack(stack);
    }
}
