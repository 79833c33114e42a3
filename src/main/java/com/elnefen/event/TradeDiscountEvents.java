package com.elnefen.event;

import com.elnefen.stat.PlayerStatData;
import com.elnefen.stat.StatAttributes;
import com.elnefen.stat.StatManager;

import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_3222;
import net.minecraft.class_3988;
import net.minecraft.server.MinecraftServer;

/**
 * Intelligence-scaled merchant trade discounts.
 *
 * <p>When a player interacts with a merchant, each offer is shifted by the difference
 * between the discount the player's Intelligence calls for and the discount already
 * applied to that offer, so repeated interactions never stack the discount.
 */
public class TradeDiscountEvents {

    /** Per-offer total discount last applied (not increments). Weak keys let
     *  offers that are no longer used be garbage-collected. */
    private static final Map<class_1914, Integer> APPLIED = new WeakHashMap<>();

    public static void register() {
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Only handle server-side interactions.
            if (world.field_9236) return class_1269.field_5811;
            // Only for server players.
            if (!(player instanceof class_3222 serverPlayer)) return class_1269.field_5811;
            // Only for merchants.
            if (!(entity instanceof class_3988 merchant)) return class_1269.field_5811;

            MinecraftServer server = serverPlayer.method_5682();
            PlayerStatData data = StatManager.get(server).getData(serverPlayer.method_5667());
            double mult = StatAttributes.getTradeMultiplier(data);

            class_1916 offers = merchant.method_8264();
            for (class_1914 offer : offers) {
                int defaultPrice = offer.method_8246().method_7947();
                // Target = total discount for this offer, based on the original price.
                int target = defaultPrice - (int) Math.round(defaultPrice * mult);
                int previous = APPLIED.getOrDefault(offer, 0);
                int delta = target - previous;
                if (delta == 0) continue;
                // A negative adjustment lowers the price.
                offer.method_8245(-delta);
                APPLIED.put(offer, target);
            }

            // Pass so the vanilla interaction (the trade screen) still happens.
            return class_1269.field_5811;
        });
    }
}
