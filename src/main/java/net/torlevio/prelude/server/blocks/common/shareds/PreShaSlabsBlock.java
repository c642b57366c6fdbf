/*
 * Defines a slab with stone sounds that lets light pass through.
 */
package net.torlevio.prelude.server.blocks.common.shareds;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PreShaSlabsBlock extends SlabBlock {
    public PreShaSlabsBlock() {
        // The strength arguments are destroy time 1.1, then explosion resistance 10.
        super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1.1f, 10.0f));
    }

    @Override
    public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // Returning 0 means the block removes no light, so even a double slab does not shade the
        // space beneath it.
        return 0;
    }
}
