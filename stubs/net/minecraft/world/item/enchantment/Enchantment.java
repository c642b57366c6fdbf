// Stand-in for Minecraft's Enchantment (stub host; not the real one).
package net.minecraft.world.item.enchantment;

public final class Enchantment {
}
