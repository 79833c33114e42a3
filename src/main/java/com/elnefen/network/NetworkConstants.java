/*
 * Channel identifiers shared by the client and server handlers, which both sides must register and
 * send under the same names.
 */
package com.elnefen.network;

import net.minecraft.class_2960;

public class NetworkConstants {
    public static final class_2960 SYNC_STATS = new class_2960("elnefen", "sync_stats");
    public static final class_2960 SPEND_POINT = new class_2960("elnefen", "spend_point");
    public static final class_2960 REQUEST_SYNC = new class_2960("elnefen", "request_sync");
}
