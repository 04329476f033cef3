// Stand-in for Minecraft.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public boolean readBoolean() { return source.readBoolean(); }

    public ByteBuf writeBoolean(boolean value) { return source.writeBoolean(value); }

    public BlockPos m_130135_() {
        int[] pos = m_130100_();
        return new BlockPos(pos[0], pos[1], pos[2]);
    }

    /**
     * Minecraft packs a position into one long; this writes a length-prefixed int array.
     */
    public FriendlyByteBuf m_130064_(BlockPos pos) { return m_130089_(new int[]{pos.m_123341_(), pos.m_123342_(), pos.m_123343_()}); }

    public int[] m_130100_() {
        int[] array = new int[source.readInt()];
        for (int i = 0; i < array.length; i++) array[i] = source.readInt();
        return array;
    }

    public FriendlyByteBuf m_130089_(int[] array) {
        source.writeInt(array.length);
        for (int value : array) source.writeInt(value);
        return this;
    }
}
