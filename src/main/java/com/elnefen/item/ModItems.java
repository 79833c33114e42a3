/*
 * Creates one reset scroll item and, when register() is called, files it under the id
 * elnefen:reset_scroll and lists it in a creative tab.
 */
package com.elnefen.item;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Registers all custom items.
 */
public class ModItems {

    /**
     * Built once at class load, so registration and the tab listing share one instance; stacks
     * hold at most 16.
     */
    public static final class_1792 RESET_SCROLL = new ResetScrollItem(new FabricItemSettings().maxCount(16));

    public static void register() {
        class_2378.method_10230(class_7923.field_41178, new class_2960("elnefen", "reset_scroll"), RESET_SCROLL);

        // Add the scroll to a vanilla creative tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(RESET_SCROLL);
        });
    }
}
