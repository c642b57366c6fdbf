/*
 * Defines a netherite-sounding metal block that needs the correct tool to drop and fully blocks
 * light.
 */
package net.torlevio.prelude.server.blocks.common.shareds;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;

public class PreludeSharedMetalBlock extends Block {
    public PreludeSharedMetalBlock() {
        // Destroy time is 3.12 and explosion resistance is 12, and the block drops nothing unless
        // it is mined with the right tool.
        super(Properties.of().sound(SoundType.NETHERITE_BLOCK).strength(3.12f, 12.0f).requiresCorrectToolForDrops());
    }

    @Override
    public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // 15 is the maximum, so no light passes through the block.
        return 15;
    }
}
