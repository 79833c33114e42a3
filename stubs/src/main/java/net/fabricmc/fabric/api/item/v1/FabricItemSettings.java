// Stand-in for Fabric API's FabricItemSettings.
package net.fabricmc.fabric.api.item.v1;

import net.minecraft.class_1792;

/** Fabric API stand-in: item settings; the stand-in game enforces no stack size. */
public class FabricItemSettings extends class_1792.class_1793 {

    /**
     * Ignores the count, unlike Fabric API, which sets the item's max stack size.
     */
    public FabricItemSettings maxCount(int maxCount) {
        return this;
    }
}
