// Stand-in for Minecraft's RegistryFriendlyByteBuf (stub host; not the real one).
package net.minecraft.network;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
}
