/*
 * Builds the block loot tables for the data generator: named pine blocks get their tables first,
 * then a pass over every block in PreludeBlocks.BLOCKS fills in whatever is still missing,
 * choosing the table by block type. Tables are stored in the inherited map, keyed by each block's
 * loot table key, so the fallback loop checks that map before it adds anything.
 * createMultipleOreDrops is a helper that builds either a Silk Touch table or a Fortune-scaled
 * table from a counted item.
 */
package net.torlevio.prelude.datagen;

import java.util.Set;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.torlevio.prelude.server.blocks.PreludeBlocks;

public class ModBlockLootTableProvider extends BlockLootSubProvider {
    protected ModBlockLootTableProvider(HolderLookup.Provider registries) {
        // The empty set exempts no item from the explosion checks, and enabling every feature flag
        // means no block is left out of the base class's check for missing tables.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    @Override
    protected void generate() {
        this.dropSelf(PreludeBlocks.PINE_LOG.get());
        this.dropSelf(PreludeBlocks.OLD_PINE_LOG.get());
        this.dropSelf(PreludeBlocks.PINE_WOOD.get());
        this.dropSelf(PreludeBlocks.OLD_PINE_WOOD.get());
        this.dropSelf(PreludeBlocks.PINE_PLANKS.get());

        this.add(PreludeBlocks.PINE_DOOR.get(), block -> createDoorTable(PreludeBlocks.PINE_DOOR.get()));
        this.dropSelf(PreludeBlocks.PINE_BUTTON.get());
        this.dropSelf(PreludeBlocks.PINE_PRESSURE_PLATE.get());
        this.add(PreludeBlocks.PINE_SLAB.get(), block -> createSlabItemTable(PreludeBlocks.PINE_SLAB.get()));
        this.dropSelf(PreludeBlocks.PINE_STAIRS.get());
        this.dropSelf(PreludeBlocks.PINE_FENCE.get());
        this.dropSelf(PreludeBlocks.PINE_FENCE_GATE.get());
        this.dropSelf(PreludeBlocks.PINE_TRAPDOOR.get());

        // Leaves need explicit tables because the fallback loop would otherwise make them drop
        // themselves; createLeavesDrops drops the leaves only with shears or Silk Touch, and
        // otherwise gives a chance of the matching sapling plus sticks.
        this.add(PreludeBlocks.PINE_LEAVES.get(),
                (block) -> createLeavesDrops(block, PreludeBlocks.PINE_SAPLING.get(), NORMAL_LEAVES_SAPLING_CHANCES)
        );
        this.add(PreludeBlocks.OLD_PINE_LEAVES.get(),
                (block) -> createLeavesDrops(block, PreludeBlocks.OLD_PINE_SAPLING.get(), NORMAL_LEAVES_SAPLING_CHANCES)
        );
        this.dropSelf(PreludeBlocks.PINE_SAPLING.get());
        this.dropSelf(PreludeBlocks.OLD_PINE_SAPLING.get());

        // Every other block drops its item (the Cooksonia plant its spores); doors and slabs use
        // the tables above.
        for (Block block : getKnownBlocks()) {
            // This skips blocks that already got a table above, since add() puts into the map and
            // would otherwise replace the leaves, door and slab tables with the defaults below.
            if (this.map.containsKey(block.getLootTable())) continue;
            // Door tables drop only from the lower half, and slab tables drop two items for a
            // double slab, so dropSelf would be wrong for either type.
            if (block instanceof DoorBlock) this.add(block, createDoorTable(block));
            else if (block instanceof SlabBlock) this.add(block, createSlabItemTable(block));
            else this.dropSelf(block);
        }
    }

    /**
     * With Silk Touch the block drops itself. Without it, the item count is rolled uniformly
     * between minDrops and maxDrops, then raised by Fortune through the ore bonus formula and cut
     * by explosion decay. For example, minDrops 2 and maxDrops 5 roll 2 to 5 items before Fortune
     * multiplies them.
     */
    protected LootTable.Builder createMultipleOreDrops(Block pBlock, Item item, float minDrops, float maxDrops) {
        HolderLookup.RegistryLookup<Enchantment> registrylookup = this.registries.lookupOrThrow(Registries.ENCHANTMENT);
        return this.createSilkTouchDispatchTable(pBlock, this.applyExplosionDecay(pBlock, LootItem.lootTableItem(item).apply(SetItemCountFunction.setCount(UniformGenerator.between(minDrops, maxDrops))).apply(ApplyBonusCount.addOreBonusCount(registrylookup.getOrThrow(Enchantments.FORTUNE)))));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Covers every block in the register. The iterator method reference starts a fresh stream
        // on each call, so the blocks can be walked more than once, as both generate() and the
        // base class's missing-table check do.
        return PreludeBlocks.BLOCKS.getEntries().stream().map(e -> e.value())::iterator;
    }
}
