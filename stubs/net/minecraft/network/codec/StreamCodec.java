// Stand-in for Minecraft's StreamCodec (stub host; not the real one).
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {
}
