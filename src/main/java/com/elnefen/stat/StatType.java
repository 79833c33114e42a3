/*
 * Six stats, each with a translation key. Declaration order is both the network ordinal and the
 * field order in PlayerStatData's packet.
 */
package com.elnefen.stat;

public enum StatType {
    STRENGTH("elnefen.stat.strength"),
    DEXTERITY("elnefen.stat.dexterity"),
    VITALITY("elnefen.stat.vitality"),
    INTELLIGENCE("elnefen.stat.intelligence"),
    WISDOM("elnefen.stat.wisdom"),
    LUCK("elnefen.stat.luck");

    private final String translationKey;

    StatType(String translationKey) {
        this.translationKey = translationKey;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    /**
     * An index such as -1 or 6 falls back to STRENGTH rather than throwing.
     */
    public static StatType byIndex(int index) {
        StatType[] values = values();
        if (index < 0 || index >= values.length) return STRENGTH;
        return values[index];
    }
}
