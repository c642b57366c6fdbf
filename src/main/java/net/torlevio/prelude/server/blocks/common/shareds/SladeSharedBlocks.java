/*
 * Defines a plain stone-sounding block that fully blocks light and drops without any tool
 * requirement.
 */
package net.torlevio.prelude.server.blocks.common.shareds;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;

public class SladeSharedBlocks extends Block {
    public SladeSharedBlocks() {
        // Destroy time is 1.2 and explosion resistance is 4, and because
        // requiresCorrectToolForDrops is not set, it drops with any tool.
        super(Properties.of().sound(SoundType.STONE).strength(1.2f, 4.0f));
    }

    @Override
    public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // 15 stops all light passing through the block.
        return 15;
    }
}
