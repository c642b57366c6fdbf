// Stand-in for Minecraft's Packet (stub host; not the real one).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
