/*
 * Multi-block post. The base is placed normally and setPlacedBy fills the blocks above it.
 * onRemove tears down every part and unlinks the wires held by the base's block entity. That block
 * entity gets a server ticker that calls serverTick each tick.
 */
package net.torlevio.prelude.server.security_fence;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.torlevio.prelude.server.blocks.ModBlockEntities;

import org.jetbrains.annotations.Nullable;

/**
 * A fence post {@link #HEIGHT} blocks tall. PART counts blocks above the base (0 is the base).
 * Only the base holds the PostBlockEntity with the wire links; WireRenderer draws the post, so
 * the block itself is invisible. Breaking any part removes the whole post and its links.
 */
public class PostBlock extends Block implements EntityBlock {
    public static final int HEIGHT = 4;
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    /**
     * PART runs from 0 to HEIGHT-1, which is 0 to 3; changing HEIGHT also changes this range and
     * every loop below.
     */
    public static final IntegerProperty PART = IntegerProperty.create("part", 0, HEIGHT - 1);

    public PostBlock(Properties properties) {
        super(properties);
        // The default is the base, facing north; getStateForPlacement replaces FACING.
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(PART, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, PART);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockPos pos = context.getClickedPos();
        // Every block the upper parts will fill must be free.
        for (int i = 1; i < HEIGHT; i++) {
            // Returning null makes placement fail, so nothing is placed when any of the three
            // blocks above is occupied.
            if (!context.getLevel().getBlockState(pos.above(i)).canBeReplaced(context)) {
                return null;
            }
        }
        // This is the opposite of the player's horizontal facing, so the post faces back toward
        // the player.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // Runs after the base is set. It writes PART 1..3 straight up, each keeping the base's
        // FACING, and notifies neighbours and clients.
        for (int i = 1; i < HEIGHT; i++) {
            level.setBlock(pos.above(i), state.setValue(PART, i), Block.UPDATE_ALL);
        }
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Replacing the block with itself in another state, such as a FACING change, skips the
        // teardown.
        if (!state.is(newState.getBlock())) {
            // Every part finds the base by stepping down PART blocks. For example, breaking the
            // PART 2 block at y 66 gives the base at y 64.
            BlockPos base = pos.below(state.getValue(PART));
            // Unlink first, while the base still has its block entity.
            if (level.getBlockEntity(base) instanceof PostBlockEntity post) {
                post.disconnectAll();
            }
            for (int i = 0; i < HEIGHT; i++) {
                BlockPos p = base.above(i);
                BlockState other = level.getBlockState(p);
                // Only blocks that are still this post with the expected PART are cleared, so
                // another post or block in the column is left alone. Each setBlock fires this
                // onRemove for that part too; positions already replaced no longer match, which
                // ends the chain.
                if (!p.equals(pos) && other.is(this) && other.getValue(PART) == i) {
                    level.setBlock(p, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
                }
            }
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.INVISIBLE;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return state.getValue(PART) == 0 ? new PostBlockEntity(pos, state) : null;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // No ticker is given on the client or for any other block entity type; the type check is
        // what makes the cast to PostBlockEntity hold.
        if (level.isClientSide || type != ModBlockEntities.POST_BE.get()) {
            return null;
        }
        return (lvl, pos, st, be) -> ((PostBlockEntity) be).serverTick();
    }
}
