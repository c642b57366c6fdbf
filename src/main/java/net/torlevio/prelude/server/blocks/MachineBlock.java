/*
 * Generic block holding an optional block entity type and an optional menu type, both as
 * suppliers. Placing it creates a block entity only if a type was given. Using it with an empty
 * hand opens a menu only if one was given, and that menu is opened on the server side alone.
 */
package net.torlevio.prelude.server.blocks;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A machine: makes its block entity when placed and opens its menu when used. The vat has no
 * block entity type and the eolic generator no menu.
 */
public class MachineBlock extends Block implements EntityBlock {
    /**
     * A supplier is used because the block is built before block entity types are registered.
     * get() is called only when a block entity is needed.
     */
    @Nullable
    private final Supplier<? extends BlockEntityType<?>> type;
    /**
     * Null when the block has no screen. Use then passes.
     */
    @Nullable
    private final Supplier<? extends MenuType<?>> menu;

    /**
     * Either supplier may be null, and each null turns off that feature for this block.
     */
    public MachineBlock(Properties properties, @Nullable Supplier<? extends BlockEntityType<?>> type, @Nullable Supplier<? extends MenuType<?>> menu) {
        super(properties);
        this.type = type;
        this.menu = menu;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Returning null tells the game there is no block entity at this position.
        return type == null ? null : type.get().create(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (menu == null) {
            // PASS leaves the interaction unhandled, so it can continue to other handlers.
            return InteractionResult.PASS;
        }
        // Only the server opens the menu, and the client receives it from the server.
        if (!level.isClientSide) {
            // The provider ignores its player argument and builds the menu from the window id and
            // the player's inventory alone. getName supplies the block's name as the screen title.
            player.openMenu(new SimpleMenuProvider((id, inventory, p) -> menu.get().create(id, inventory), getName()));
        }
        // Yields SUCCESS on the client, which swings the arm, and CONSUME on the server.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
