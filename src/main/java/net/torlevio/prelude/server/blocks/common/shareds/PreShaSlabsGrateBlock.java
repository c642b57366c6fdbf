/*
 * Defines a slab that copies the vanilla copper grate's block settings and blocks no light.
 */
package net.torlevio.prelude.server.blocks.common.shareds;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;

public class PreShaSlabsGrateBlock extends SlabBlock {
    public PreShaSlabsGrateBlock() {
        // ofFullCopy takes over the copper grate's sound, strength and other block settings,
        // instead of setting each one here.
        super(Properties.ofFullCopy(Blocks.COPPER_GRATE));
    }

    @Override
    public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // Returning 0 lets light pass through both slab halves.
        return 0;
    }
}
