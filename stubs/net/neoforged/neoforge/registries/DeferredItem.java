// Stand-in for NeoForge's DeferredItem (stub host; not the real one).
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> implements ItemLike {
    protected DeferredItem(ResourceKey<? extends Registry<Item>> key, ResourceLocation id) {
        super(key, id);
    }

    @Override
    public Item asItem() { return get(); }
}
