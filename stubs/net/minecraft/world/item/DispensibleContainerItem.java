// Stand-in for Minecraft's DispensibleContainerItem (stub host; not the real one).
package net.minecraft.world.item;

public interface DispensibleContainerItem {
}
