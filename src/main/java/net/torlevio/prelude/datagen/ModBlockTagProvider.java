/*
 * Puts the mod's blocks into vanilla block tags. These tags decide which tool mines a block
 * fastest, which blocks count as logs, planks, fences, slabs, stairs or saplings, and several dirt
 * behaviours. The base provider resolves the registry lookup, calls addTags, and writes each tag
 * as a JSON file that adds to the vanilla tag's contents rather than replacing them. Each tag(...)
 * call returns a builder, and each add appends blocks to it, so one block can sit in several tags,
 * as DRY_DIRT does.
 */
package net.torlevio.prelude.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.torlevio.prelude.server.blocks.PreludeBlocks;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagProvider extends BlockTagsProvider {

    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // "prelude" is the mod id passed to the base provider, and existingFileHelper may be null.
        super(output, lookupProvider, "prelude", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Blocks in this tag are mined fastest with an axe; the array is passed to the varargs
        // form of add, which takes all the entries in one call.
        tag(BlockTags.MINEABLE_WITH_AXE)
                .add(new Block[]{PreludeBlocks.CALAMITES_LOG.get(),
                        PreludeBlocks.CALAMITES_WOOD.get(),
                        PreludeBlocks.CALAMITES_STAIRS.get(),
                        PreludeBlocks.CALAMITES_SLAB.get(),
                        PreludeBlocks.CALAMITES_FENCE.get(),
                        PreludeBlocks.CALAMITES_FENCE_GATE.get(),
                        PreludeBlocks.CALAMITES_TRAPDOOR.get(),
                        PreludeBlocks.CALAMITES_PLANKS.get(),
                        PreludeBlocks.CALAMITES_DOOR.get(),
                        PreludeBlocks.GINKGO_LOG.get(),
                        PreludeBlocks.GINKGO_WOOD.get(),
                        PreludeBlocks.GINKGO_STAIRS.get(),
                        PreludeBlocks.GINKGO_SLAB.get(),
                        PreludeBlocks.GINKGO_FENCE.get(),
                        PreludeBlocks.GINKGO_FENCE_GATE.get(),
                        PreludeBlocks.GINKGO_TRAPDOOR.get(),
                        PreludeBlocks.GINKGO_PLANKS.get(),
                        PreludeBlocks.GINKGO_DOOR.get(),
                        PreludeBlocks.ARAUCARIA_PLANKS.get(),
                        PreludeBlocks.ARAUCARIA_LOG.get(),
                        PreludeBlocks.ARAUCARIA_WOOD.get(),
                        PreludeBlocks.ARAUCARIA_STAIRS.get(),
                        PreludeBlocks.ARAUCARIA_SLAB.get(),
                        PreludeBlocks.ARAUCARIA_FENCE.get(),
                        PreludeBlocks.ARAUCARIA_FENCE_GATE.get(),
                        PreludeBlocks.ARAUCARIA_DOOR.get(),
                        PreludeBlocks.ARAUCARIA_TRAPDOOR.get(),
                        PreludeBlocks.PINE_PLANKS.get(),
                        PreludeBlocks.PINE_LOG.get(),
                        PreludeBlocks.OLD_PINE_LOG.get(),
                        PreludeBlocks.PINE_WOOD.get(),
                        PreludeBlocks.OLD_PINE_WOOD.get(),
                        PreludeBlocks.PINE_STAIRS.get(),
                        PreludeBlocks.PINE_SLAB.get(),
                        PreludeBlocks.PINE_FENCE.get(),
                        PreludeBlocks.PINE_FENCE_GATE.get(),
                        PreludeBlocks.PINE_DOOR.get(),
                        PreludeBlocks.PINE_TRAPDOOR.get(),
                        PreludeBlocks.CARBONIZED_LOG.get()}
                );

        // Vanilla's charcoal smelting recipe accepts this tag, so these logs and woods smelt into
        // charcoal.
        tag(BlockTags.LOGS_THAT_BURN)
                .add(PreludeBlocks.CALAMITES_LOG.get())
                .add(PreludeBlocks.CALAMITES_WOOD.get())
                .add(PreludeBlocks.GINKGO_LOG.get())
                .add(PreludeBlocks.GINKGO_WOOD.get())
                .add(PreludeBlocks.ARAUCARIA_LOG.get())
                .add(PreludeBlocks.ARAUCARIA_WOOD.get())
                .add(PreludeBlocks.PINE_LOG.get())
                .add(PreludeBlocks.PINE_WOOD.get())
                .add(PreludeBlocks.OLD_PINE_LOG.get())
                .add(PreludeBlocks.OLD_PINE_WOOD.get());

        // Leaves measure their decay distance to blocks in this tag, so leaves near these logs do
        // not decay.
        tag(BlockTags.LOGS)
                .add(PreludeBlocks.ARAUCARIA_LOG.get())
                .add(PreludeBlocks.GINKGO_LOG.get())
                .add(PreludeBlocks.CALAMITES_LOG.get())
                .add(PreludeBlocks.PINE_LOG.get())
                .add(PreludeBlocks.OLD_PINE_LOG.get());

        // Vanilla recipes that take #planks, such as sticks and the crafting table, accept these
        // planks.
        tag(BlockTags.PLANKS)
                .add(PreludeBlocks.ARAUCARIA_PLANKS.get())
                .add(PreludeBlocks.GINKGO_PLANKS.get())
                .add(PreludeBlocks.CALAMITES_PLANKS.get())
                .add(PreludeBlocks.PINE_PLANKS.get());

        // Steel and tungsten blocks can build a beacon's pyramid.
        tag(BlockTags.BEACON_BASE_BLOCKS)
                .add(PreludeBlocks.STEEL_BLOCK.get())
                .add(PreludeBlocks.TUNGSTEN_BLOCK.get());

        // WOODEN_FENCES is part of FENCES; wooden fences join each other, not nether brick ones.
        tag(BlockTags.WOODEN_FENCES)
                .add(PreludeBlocks.ARAUCARIA_FENCE.get())
                .add(PreludeBlocks.GINKGO_FENCE.get())
                .add(PreludeBlocks.CALAMITES_FENCE.get())
                .add(PreludeBlocks.PINE_FENCE.get());

        // Shovels mine these blocks fastest.
        tag(BlockTags.MINEABLE_WITH_SHOVEL)
                .add(PreludeBlocks.SALTLESS_SAND.get())
                .add(PreludeBlocks.DRY_DIRT.get());

        // Using a water bottle on dry dirt turns it into mud.
        tag(BlockTags.CONVERTABLE_TO_MUD)
                .add(PreludeBlocks.DRY_DIRT.get());

        // Lush cave generation may replace dry dirt.
        tag(BlockTags.LUSH_GROUND_REPLACEABLE)
                .add(PreludeBlocks.DRY_DIRT.get());

        // Plants that check the dirt tag, saplings among them, can be placed on dry dirt.
        tag(BlockTags.DIRT)
                .add(PreludeBlocks.DRY_DIRT.get());

        // Sniffers can dig in dry dirt.
        tag(BlockTags.SNIFFER_DIGGABLE_BLOCK)
                .add(PreludeBlocks.DRY_DIRT.get());

        // Sniffer eggs placed on dry dirt hatch faster.
        tag(BlockTags.SNIFFER_EGG_HATCH_BOOST)
                .add(PreludeBlocks.DRY_DIRT.get());

        // Vanilla's SLABS tag includes WOODEN_SLABS, so these slabs need no separate SLABS entry,
        // unlike the stone ones below.
        tag(BlockTags.WOODEN_SLABS)
                .add(PreludeBlocks.GINKGO_SLAB.get())
                .add(PreludeBlocks.PINE_SLAB.get())
                .add(PreludeBlocks.ARAUCARIA_SLAB.get())
                .add(PreludeBlocks.CALAMITES_SLAB.get());

        // value() and get() both return the registered block.
        tag(BlockTags.SLABS)
                .add(PreludeBlocks.MARBLE_SLABS.get())
                .add(PreludeBlocks.MARBLE_FLOOR_SLABS.value())
                .add(PreludeBlocks.MARBLE_BRICKS_SLABS.get())
                .add(PreludeBlocks.PHANERITIC_SLABS.get());

        tag(BlockTags.STAIRS)
                .add(PreludeBlocks.MARBLE_STAIRS.get())
                .add(PreludeBlocks.MARBLE_FLOOR_STAIRS.value())
                .add(PreludeBlocks.MARBLE_BRICKS_STAIRS.get())
                .add(PreludeBlocks.PHANERITIC_STAIRS.get());

        // Vanilla's STAIRS tag includes WOODEN_STAIRS, so the wooden stairs listed here count as
        // stairs too.
        tag(BlockTags.WOODEN_STAIRS)
                .add(PreludeBlocks.GINKGO_STAIRS.get())
                .add(PreludeBlocks.PINE_STAIRS.get())
                .add(PreludeBlocks.ARAUCARIA_STAIRS.get())
                .add(PreludeBlocks.CALAMITES_STAIRS.get());

        // Hoes mine these leaves and plants fastest.
        tag(BlockTags.MINEABLE_WITH_HOE)
                .add(PreludeBlocks.SWARTPUNTIA.get())
                .add(PreludeBlocks.ENCRINUS.get())
                .add(PreludeBlocks.ENCRINUS_STEM.get())
                .add(PreludeBlocks.CALAMITES_LEAVES.get())
                .add(PreludeBlocks.COOKSONIA.get())
                .add(PreludeBlocks.GINKGO_LEAVES.get())
                .add(PreludeBlocks.ARAUCARIA_LEAVES.get())
                .add(PreludeBlocks.HYPER_CALAMITES_LEAVES.get())
                .add(PreludeBlocks.PINE_LEAVES.get())
                .add(PreludeBlocks.OLD_PINE_LEAVES.get());

        // Listed blocks count as saplings wherever the game checks this tag.
        tag(BlockTags.SAPLINGS)
                .add(PreludeBlocks.ARAUCARIA_SAPLING.get())
                .add(PreludeBlocks.GINKGO_SAPLING.get())
                .add(PreludeBlocks.CALAMITES_SAPLING2.get())
                .add(PreludeBlocks.PINE_SAPLING.get());
    }
}
