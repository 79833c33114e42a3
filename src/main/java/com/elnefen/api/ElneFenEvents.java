package com.elnefen.api;

import com.elnefen.stat.StatType;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_3222;

/**
 * Public event registry for cross-mod integration.
 *
 * <p>Example:</p>
 * <pre>{@code
 * ElneFenEvents.LEVEL_UP.register((player, newLevel, levelsGained) -> {
 *     // react to the level up
 * });
 * }</pre>
 */
public final class ElneFenEvents {

    private ElneFenEvents() {}

    // --- LevelUp ---

    /** Fired when a player levels up. */
    public static final Event<LevelUp> LEVEL_UP = EventFactory.createArrayBacked(
            LevelUp.class,
            listeners -> (player, newLevel, levelsGained) -> {
                for (LevelUp l : listeners) l.onLevelUp(player, newLevel, levelsGained);
            }
    );

    /** Player just reached {@code newLevel}; {@code levelsGained} is how many levels were gained. */
    @FunctionalInterface
    public interface LevelUp {
        void onLevelUp(class_3222 player, int newLevel, int levelsGained);
    }

    // --- StatChanged ---

    /** Fired whenever a player spends or loses a point in a stat (increment or reset). */
    public static final Event<StatChanged> STAT_CHANGED = EventFactory.createArrayBacked(
            StatChanged.class,
            listeners -> (player, stat, newValue) -> {
                for (StatChanged l : listeners) l.onStatChanged(player, stat, newValue);
            }
    );

    /** {@code newValue} is the stat's total allocation AFTER the change (0 on reset). */
    @FunctionalInterface
    public interface StatChanged {
        void onStatChanged(class_3222 player, StatType stat, int newValue);
    }

    // --- Multiplier hooks ---
    // Each listener receives the running value and returns the modified value.

    /**
     * Composes every registered {@link Multiplier} over the XP value.
     * Listeners run in registration order.
     */
    public static final Event<Multiplier> XP_MULTIPLIER = EventFactory.createArrayBacked(
            Multiplier.class,
            listeners -> (player, running) -> {
                double acc = running;
                for (Multiplier m : listeners) acc = m.modify(player, acc);
                return acc;
            }
    );

    /**
     * Modifies the drop-luck value.
     */
    public static final Event<Multiplier> DROP_LUCK_MULTIPLIER = EventFactory.createArrayBacked(
            Multiplier.class,
            listeners -> (player, running) -> {
                double acc = running;
                for (Multiplier m : listeners) acc = m.modify(player, acc);
                return acc;
            }
    );

    /**
     * Modifies the stat point gain multiplier.
     */
    public static final Event<Multiplier> STAT_POINT_MULTIPLIER = EventFactory.createArrayBacked(
            Multiplier.class,
            listeners -> (player, running) -> {
                double acc = running;
                for (Multiplier m : listeners) acc = m.modify(player, acc);
                return acc;
            }
    );

    @FunctionalInterface
    public interface Multiplier {
        double modify(class_3222 player, double running);
    }
}
