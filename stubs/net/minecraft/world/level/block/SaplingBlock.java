// Stand-in for Minecraft's SaplingBlock (stub host; not the real one).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Has no randomTick, so unlike the game's sapling it never advances STAGE or grows a tree.
 */
public class SaplingBlock extends Block {
    public static final IntegerProperty STAGE = BlockStateProperties.STAGE;
    protected final TreeGrower treeGrower;

    public SaplingBlock(TreeGrower treeGrower, Properties properties) {
        super(properties);
        this.treeGrower = treeGrower;
        registerDefaultState(stateDefinition.any().setValue(STAGE, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(STAGE);
    }
}
