// Stand-in for NeoForge's DeferredBlock (stub host; not the real one).
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class DeferredBlock<T extends Block> extends DeferredHolder<Block, T> implements ItemLike {
    protected DeferredBlock(ResourceKey<? extends Registry<Block>> key, ResourceLocation id) {
        super(key, id);
    }

    @Override
    public Item asItem() { return get().asItem(); }
}
