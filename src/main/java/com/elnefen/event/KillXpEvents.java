package com.elnefen.event;

import com.elnefen.config.ElneFenConfig;
import com.elnefen.leveling.LevelSystem;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1588;
import net.minecraft.class_3222;

/**
 * Wires entity death events to the leveling system: a player who kills a living
 * entity gets XP based on the dead entity.
 */
public class KillXpEvents {

    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            // Only player kills give XP. If the attacker is anything else, nobody gets XP credit.
            class_1297 attacker = damageSource.method_5529();
            if (!(attacker instanceof class_3222 player)) return;
            // Don't award XP on self-death.
            if (entity == player) return;
            int xp = computeXp(entity);
            if (xp > 0) LevelSystem.addXp(player, xp);
        });
    }

    /**
     * XP is a pure function of the dead mob: tougher mobs (more max health) give more,
     * with hostile/passive/boss tweaks.
     */
    private static int computeXp(class_1309 entity) {
        // Bosses: flat big reward, no scaling by HP.
        if (entity instanceof class_1510 || entity instanceof class_1528) {
            return ElneFenConfig.killXpBossFlat;
        }

        // Based on max health, not on the damage actually dealt.
        double maxHealth = entity.method_6063();
        int base = (int) Math.max(1, Math.round(maxHealth / ElneFenConfig.killXpHealthDivisor));

        if (entity instanceof class_1588) {
            base += ElneFenConfig.killXpHostileBonus;
        } else if (entity instanceof class_1296) {
            // Passive mobs give only a fraction, at least 1.
            base = Math.max(1, (int) Math.round(base / ElneFenConfig.killXpPassiveDivisor));
        }

        return base;
    }
}
