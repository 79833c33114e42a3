/*
 * Raises a class_1665 projectile's damage value by its owner's STRENGTH stat at the start of
 * method_7454. The bonus is written through method_7438 on top of method_7448, and only for
 * class_3222 owners.
 */
package com.elnefen.mixin;

import com.elnefen.stat.PlayerStatData;
import com.elnefen.stat.StatAttributes;
import com.elnefen.stat.StatManager;
import com.elnefen.stat.StatType;

import net.minecraft.class_1297;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_3222;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1665.class)
public abstract class ProjectileDamageMixin {

    @Shadow
    public abstract double method_7448();

    @Shadow
    public abstract void method_7438(double damage);

    // Set once the bonus is in the arrow's damage, so a piercing arrow gets it only once.
    @Unique
    private boolean elnefen$strengthApplied;

    @Inject(method = "method_7454", at = @At("HEAD"))
    private void elnefen$applyStrengthBonus(class_3966 hitResult, CallbackInfo ci) {
        class_1297 owner = ((class_1676) (Object) this).method_24921();
        if (!(owner instanceof class_3222 player)) return;
        // Without a server there is no StatManager to read, and once the flag is set later hits
        // add nothing.
        if (player.method_5682() == null || elnefen$strengthApplied) return;

        StatManager manager = StatManager.get(player.method_5682());
        PlayerStatData data = manager.getData(player.method_5667());

        // For example, STRENGTH 4 at 0.5 per point gives a bonus of 2.0.
        double bonus = data.getStat(StatType.STRENGTH) * StatAttributes.STRENGTH_DAMAGE_PER_POINT;
        // A zero or negative bonus leaves the damage and the flag unchanged, so a later hit checks
        // the stat again.
        if (bonus > 0) {
            method_7438(method_7448() + bonus);
            elnefen$strengthApplied = true;
        }
    }
}
