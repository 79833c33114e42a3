// Stand-in for Minecraft 1.20.1's TradeOfferList (class_1916).
package net.minecraft;

import java.util.ArrayList;

/** Minecraft stand-in: a merchant's offers. */
public class class_1916 extends ArrayList<class_1914> {
}
