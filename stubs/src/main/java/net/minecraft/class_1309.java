// Stand-in for Minecraft 1.20.1's LivingEntity (class_1309).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

/** Minecraft stand-in: an entity with health, attributes, hands and loot. */
public class class_1309 extends class_1297 {

    private final Map<class_1320, class_1324> attributes = new HashMap<>();
    private final class_1799[] hands = {class_1799.EMPTY, class_1799.EMPTY};
    /** What it drops on death. */
    public final List<class_1799> loot = new ArrayList<>();
    public float health;

    public class_1309(class_1937 world, float maxHealth) {
        this(world, UUID.randomUUID(), maxHealth);
    }

    protected class_1309(class_1937 world, UUID uuid, float maxHealth) {
        super(world, uuid);
        for (class_1320 attribute : class_5134.ALL) attributes.put(attribute, new class_1324(attribute.fallback));
        attributes.get(class_5134.field_23716).base = maxHealth;
        health = maxHealth;
    }

    public float method_6063() {
        return (float) method_5996(class_5134.field_23716).getValue();
    }

    public class_1324 method_5996(class_1320 attribute) {
        return attributes.get(attribute);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.MAIN_HAND);
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        hands[hand.ordinal()] = stack;
    }

    /** The death drops: a copy of each loot stack, through method_5775. */
    public void method_16080(class_1282 source) {
        for (class_1799 stack : loot) method_5775(stack.method_7972());
    }

    /** Hurts it; at no health left it dies, drops its loot, then AFTER_DEATH fires. */
    public void damage(class_1282 source, float amount) {
        if (health <= 0) return;
        health -= amount;
        if (health > 0) return;
        method_16080(source);
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
    }
}
