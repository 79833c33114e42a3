package com.elnefen.item;

import com.elnefen.api.ElneFenApi;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * A consumable item that resets the user's stats via {@link ElneFenApi#resetStats}.
 *
 * <p>Design notes:
 * <ul>
 *   <li>All state changes happen on the server; the client only swings the hand.
 *   <li>If nothing was refunded, the scroll is not consumed and the player is told so.
 *   <li>Creative-mode players keep the scroll after a successful use.
 * </ul>
 */
public class ResetScrollItem extends class_1792 {

    public ResetScrollItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Server-only: the reset is resolved on the server.
        if (!world.field_9236 && user instanceof class_3222 serverPlayer) {
            int totalRefunded = ElneFenApi.resetStats(serverPlayer);

            if (totalRefunded > 0) {
                // Message to confirm it worked.
                serverPlayer.method_7353(
                        class_2561.method_43469("elnefen.message.reset_scroll_used", totalRefunded)
                                .method_27692(class_124.field_1075),
                        false);
                world.method_8396(null, serverPlayer.method_24515(), class_3417.field_15119,
                        class_3419.field_15248, 1.0f, 1.0f);
                // Consume the scroll. Creative mode players keep theirs.
                if (!user.method_31549().field_7477) {
                    stack.method_7934(1);
                }
                return class_1271.method_22427(stack);
            } else {
                // Nothing to refund. Don't consume.
                serverPlayer.method_7353(
                        class_2561.method_43471("elnefen.message.reset_scroll_nothing")
                                .method_27692(class_124.field_1080),
                        true);   // true = actionbar
                return class_1271.method_22431(stack);
            }
        }

        // Client side: swing the hand, don't change anything.
        return class_1271.method_29237(stack, world.field_9236);
    }
}
