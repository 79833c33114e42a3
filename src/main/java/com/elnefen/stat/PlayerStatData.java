/*
 * Holds one player's level, xp, unspent points, fractional xp carry and per-stat point counts. It
 * serializes them in two forms: NBT for saving and a fixed int sequence for packets. The
 * constructor puts a zero for every StatType, so write and toNbt find an entry for each type.
 * XpCarry is saved to NBT but left out of the packet, so a client copy always has 0.0.
 */
package com.elnefen.stat;

import com.elnefen.config.ElneFenConfig;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_2487;
import net.minecraft.class_2540;

public class PlayerStatData {

    private int level = 0;
    private int xp = 0;
    private int unspentPoints = 0;
    private double xpCarry = 0.0;

    /**
     * An EnumMap iterates in StatType declaration order, which matches the values() loops below.
     */
    private final Map<StatType, Integer> stats = new EnumMap<>(StatType.class);

    public PlayerStatData() {
        for (StatType type : StatType.values()) {
            stats.put(type, 0);
        }
    }

    public int getLevel() { return level; }
    public int getXp() { return xp; }
    public int getUnspentPoints() { return unspentPoints; }

    /**
     * Negative amounts can lower the count but it stops at zero, so 2 plus -5 gives 0.
     */
    public void addUnspentPoints(int amount) { this.unspentPoints = Math.max(0, this.unspentPoints + amount); }

    public void setLevel(int level) { this.level = level; }
    public void setXp(int xp) { this.xp = xp; }

    public double getXpCarry() { return xpCarry; }
    public void setXpCarry(double xpCarry) { this.xpCarry = xpCarry; }

    public int getStat(StatType type) { return stats.getOrDefault(type, 0); }

    /**
     * Returns false and changes nothing when no points are left. Otherwise it moves exactly one
     * point into the given stat.
     */
    public boolean spendPoint(StatType type) {
        if (unspentPoints <= 0) return false;
        unspentPoints--;
        stats.merge(type, 1, Integer::sum);
        return true;
    }

    /**
     * Negative values are stored as 0.
     */
    public void setStatDirect(StatType type, int value) { stats.put(type, Math.max(0, value)); }

    /**
     * The cost grows linearly with level: at level 3 it is xpBaseCost + 3 * xpCostPerLevel.
     */
    public static int xpToNextLevel(int level) { return ElneFenConfig.xpBaseCost + level * ElneFenConfig.xpCostPerLevel; }

    public class_2487 toNbt() {
        class_2487 nbt = new class_2487();
        nbt.method_10569("Level", level);
        nbt.method_10569("Xp", xp);
        nbt.method_10569("UnspentPoints", unspentPoints);
        nbt.method_10549("XpCarry", xpCarry);

        class_2487 statsNbt = new class_2487();
        for (StatType type : StatType.values()) {
            // Keys are enum constant names, so a renamed constant is not found by fromNbt and
            // keeps its default of 0.
            statsNbt.method_10569(type.name(), stats.get(type));
        }
        nbt.method_10566("Stats", statsNbt);
        return nbt;
    }

    public static PlayerStatData fromNbt(class_2487 nbt) {
        PlayerStatData data = new PlayerStatData();
        data.level = nbt.method_10550("Level");
        data.xp = nbt.method_10550("Xp");
        data.unspentPoints = nbt.method_10550("UnspentPoints");
        // Saves without an XpCarry key load with a carry of 0.0.
        data.xpCarry = nbt.method_10545("XpCarry") ? nbt.method_10574("XpCarry") : 0.0;

        if (nbt.method_10545("Stats")) {
            class_2487 statsNbt = nbt.method_10562("Stats");
            for (StatType type : StatType.values()) {
                if (statsNbt.method_10545(type.name())) {
                    data.stats.put(type, statsNbt.method_10550(type.name()));
                }
            }
        }
        return data;
    }

    /**
     * The order is level, xp, unspentPoints, then one int per StatType in declaration order. read
     * must consume it in exactly this order.
     */
    public void write(class_2540 buf) {
        buf.writeInt(level);
        buf.writeInt(xp);
        buf.writeInt(unspentPoints);
        for (StatType type : StatType.values()) {
            buf.writeInt(stats.get(type));
        }
    }

    public static PlayerStatData read(class_2540 buf) {
        PlayerStatData data = new PlayerStatData();
        data.level = buf.readInt();
        data.xp = buf.readInt();
        data.unspentPoints = buf.readInt();
        for (StatType type : StatType.values()) {
            data.stats.put(type, buf.readInt());
        }
        return data;
    }
}
