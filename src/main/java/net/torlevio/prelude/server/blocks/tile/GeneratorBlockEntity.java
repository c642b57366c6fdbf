/*
 * Block entity for the generator: a 20000-unit energy buffer and one item slot, reached through
 * the two getters, which return the fields themselves.
 */
package net.torlevio.prelude.server.blocks.tile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.energy.EnergyStorage;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.torlevio.prelude.server.blocks.ModBlockEntities;

/** Holds the machine's storages, the same for every side. */
public class GeneratorBlockEntity extends BlockEntity {
    /**
     * Starts empty; capacity and the per-call receive and extract limits are all 20000.
     */
    private final EnergyStorage energy = new EnergyStorage(20000);
    private final ItemStackHandler items = new ItemStackHandler(1);

    public GeneratorBlockEntity(BlockPos pos, BlockState state) {
        // The type comes from ModBlockEntities.GENERATOR_BE, the same holder the generator block
        // passes to MachineBlock.
        super(ModBlockEntities.GENERATOR_BE.get(), pos, state);
    }

    public IEnergyStorage getEnergyStorage(@Nullable Direction side) {
        return energy;
    }

    public IItemHandler getItemHandler(@Nullable Direction side) {
        return items;
    }
}
