// Stand-in for Minecraft 1.20.1's PacketByteBuf (class_2540), over a netty buffer.
package net.minecraft;

import io.netty.buffer.ByteBuf;

/** Minecraft stand-in: a packet's bytes. */
public class class_2540 {

    private final ByteBuf parent;

    public class_2540(ByteBuf parent) {
        this.parent = parent;
    }

    public ByteBuf writeInt(int value) {
        return parent.writeInt(value);
    }

    public int readInt() {
        return parent.readInt();
    }
}
