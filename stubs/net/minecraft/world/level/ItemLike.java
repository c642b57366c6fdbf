// Stand-in for Minecraft's ItemLike (stub host; not the real one).
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item asItem();
}
