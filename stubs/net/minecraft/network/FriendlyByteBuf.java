// Stand-in for Minecraft's FriendlyByteBuf (stub host; not the real one): a queue of written values.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final Deque<Object> values = new ArrayDeque<>();

    public FriendlyByteBuf writeBlockPos(BlockPos pos) { values.addLast(pos); return this; }
    public BlockPos readBlockPos() { return (BlockPos) values.pollFirst(); }
    public FriendlyByteBuf writeInt(int v) { values.addLast(v); return this; }
    public int readInt() { return (Integer) values.pollFirst(); }
}
