// Stand-in for Minecraft's CreativeModeTab (stub host; not the real one).
package net.minecraft.world.item;

public class CreativeModeTab {
}
