/*
 * Defines an ore block with ancient debris sounds that needs the correct tool to drop and fully
 * blocks light.
 */
package net.torlevio.prelude.server.blocks.common.shareds;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;

public class PreludeSharedOreBlock extends Block {
    public PreludeSharedOreBlock() {
        // Destroy time is 1.28 and explosion resistance is 4, and the block drops nothing unless
        // it is mined with the right tool.
        super(Properties.of().sound(SoundType.ANCIENT_DEBRIS).strength(1.28f, 4.0f).requiresCorrectToolForDrops());
    }

    @Override
    public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // 15 is the maximum, so the block fully stops light.
        return 15;
    }
}
