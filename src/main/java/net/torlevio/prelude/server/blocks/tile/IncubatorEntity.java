/*
 * Block entity for the incubator: a single item slot and no energy, handed out live through
 * getItemHandler.
 */
package net.torlevio.prelude.server.blocks.tile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.torlevio.prelude.server.blocks.ModBlockEntities;

/** Holds the machine's storages, the same for every side. */
public class IncubatorEntity extends BlockEntity {
    /**
     * One slot, index 0, empty at creation.
     */
    private final ItemStackHandler items = new ItemStackHandler(1);

    public IncubatorEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.INCUBATOR_ENTITY.get(), pos, state);
    }

    public IItemHandler getItemHandler(@Nullable Direction side) {
        return items;
    }
}
