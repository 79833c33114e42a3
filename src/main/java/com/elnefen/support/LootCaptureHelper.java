/*
 * Collects item stacks dropped on the current thread between startCapture and
 * endCaptureAndApplyBonus, then may spawn an extra copy of each. Capture state is kept per thread,
 * so both calls must bracket the drop on the same thread. The bonus applies only when the source's
 * method_5529 is a class_3222, whose luck chance, event multiplier and looting level set the odds.
 */
package com.elnefen.support;

import com.elnefen.api.ElneFenEvents;
import com.elnefen.stat.PlayerStatData;
import com.elnefen.stat.StatAttributes;
import com.elnefen.stat.StatManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_3222;

public class LootCaptureHelper {
    private static final ThreadLocal<List<class_1799>> CAPTURED = ThreadLocal.withInitial(ArrayList::new);
    private static final ThreadLocal<Boolean> CAPTURING = ThreadLocal.withInitial(() -> false);
    private static final Random RANDOM = new Random();

    public static void startCapture() {
        CAPTURING.set(true);
        // Clearing here drops anything left from a capture that never ended.
        CAPTURED.get().clear();
    }

    public static void onDropStack(class_1799 stack) {
        // Stacks arriving outside a capture, null stacks, and those where method_7960 is true are
        // ignored.
        if (Boolean.TRUE.equals(CAPTURING.get()) && stack != null && !stack.method_7960()) {
            CAPTURED.get().add(stack.method_7972());
        }
    }

    public static void endCaptureAndApplyBonus(class_1309 entity, class_1282 source) {
        CAPTURING.set(false);
        List<class_1799> drops = new ArrayList<>(CAPTURED.get());
        // Clearing before any early return leaves the list empty for the next capture.
        CAPTURED.get().clear();
        if (drops.isEmpty()) return;

        if (!(source.method_5529() instanceof class_3222 player)) return;

        StatManager manager = StatManager.get(player.method_5682());
        PlayerStatData data = manager.getData(player.method_5667());
        double baseChance = StatAttributes.getLuckDropChance(data);
        double luckMultiplier = ElneFenEvents.DROP_LUCK_MULTIPLIER.invoker().modify(player, 1.0);
        baseChance *= luckMultiplier;
        if (baseChance <= 0.0) return;

        // Looting on the main-hand item scales the duplication chance
        class_1799 weapon = player.method_6047();
        int lootingLevel = class_1890.method_8225(class_1893.field_9110, weapon);
        // With base 0.1 and looting 2, chance is 0.3; at 1.0 or above every drop is duplicated.
        double chance = baseChance * (1 + lootingLevel);

        for (class_1799 drop : drops) {
            // Each drop gets its own independent roll.
            if (RANDOM.nextDouble() < chance) {
                class_1799 duplicate = drop.method_7972();
                entity.method_5775(duplicate);
            }
        }
    }
}
