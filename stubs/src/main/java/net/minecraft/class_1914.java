// Stand-in for Minecraft 1.20.1's TradeOffer (class_1914).
package net.minecraft;

/** Minecraft stand-in: an offer; the price paid is the original count plus the special price, at least 1. */
public class class_1914 {

    private final class_1799 firstBuy;
    private int specialPrice;

    public class_1914(class_1799 firstBuy) {
        this.firstBuy = firstBuy;
    }

    public class_1799 method_8246() {
        return firstBuy;
    }

    public void method_8245(int increment) {
        specialPrice += increment;
    }

    public int getPrice() {
        return Math.max(1, firstBuy.method_7947() + specialPrice);
    }
}
