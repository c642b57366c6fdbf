/*
 * Links two posts with wire over two clicks: the first click on any part of a post stores that
 * post's base position on the held stack, and the second clears it and either connects both post
 * block entities to each other or, when they are already linked, disconnects them. Linking uses
 * one wire outside creative and unlinking drops one back. Sneak-using in the air also clears a
 * pending selection, and only the server changes state or sends messages.
 */
package net.torlevio.prelude.server.items.common;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.torlevio.prelude.server.LinkR;
import net.torlevio.prelude.server.security_fence.PostBlock;
import net.torlevio.prelude.server.security_fence.PostBlockEntity;

public class WireItem extends Item {

    /** Distância máxima permitida entre os postes (em blocos). */
    public static final double MAX_DISTANCE = 32.0;

    public WireItem(Item.Properties props) {
        super(props);
    }

    // -------------------------------------------------------------------------
    // Interação com blocos
    // -------------------------------------------------------------------------

    @Override
    public InteractionResult useOn(UseOnContext ctx) {
        Level level = ctx.getLevel();
        BlockState clicked = level.getBlockState(ctx.getClickedPos());

        // Any block other than a post passes, leaving the click to other handlers.
        if (!(clicked.getBlock() instanceof PostBlock)) {
            return InteractionResult.PASS;
        }

        // The client only reports success; the server does all the work below.
        if (level.isClientSide) return InteractionResult.SUCCESS;

        Player player = ctx.getPlayer();
        if (player == null) return InteractionResult.PASS;

        ItemStack stack = ctx.getItemInHand();

        // Calcula a posição de BASE do poste clicado (independente de qual parte clicou)
        int part = clicked.getValue(PostBlock.PART);
        // PART is how far the clicked block sits above the base, so clicking part 2 at y=70 gives
        // y=68 and every part of a post maps to one position.
        BlockPos base = ctx.getClickedPos().below(part);

        BlockPos start = stack.get(LinkR.LINK_START.get());

        // ── Primeiro clique ───────────────────────────────────────────────────
        if (start == null) {
            stack.set(LinkR.LINK_START.get(), base);
            msg(player, "Primeiro poste selecionado. Clique no segundo poste.");
            return InteractionResult.SUCCESS;
        }

        // ── Segundo clique ────────────────────────────────────────────────────
        stack.remove(LinkR.LINK_START.get());

        // Sem conexão com o próprio poste
        if (start.equals(base)) {
            msg(player, "Seleção cancelada.");
            return InteractionResult.SUCCESS;
        }

        // Besides checking that both posts still exist, this binds startEntity and baseEntity; the
        // pending selection is already gone either way.
        if (!(level.getBlockEntity(start) instanceof PostBlockEntity startEntity)
                || !(level.getBlockEntity(base)  instanceof PostBlockEntity baseEntity)) {
            msg(player, "O primeiro poste não existe mais.");
            return InteractionResult.SUCCESS;
        }

        // Straight-line distance between bases, with 32 allowed: 30 apart on x and 12 on z gives
        // about 32.3 and is refused.
        if (Math.sqrt(start.distSqr(base)) > MAX_DISTANCE) {
            msg(player, "Postes muito distantes (máx. " + (int) MAX_DISTANCE + " blocos).");
            return InteractionResult.SUCCESS;
        }

        if (startEntity.isConnectedTo(base)) {
            // Desconecta e devolve a wire
            startEntity.disconnect(base);
            baseEntity.disconnect(start);

            if (!player.isCreative()) {
                // The refund lands one block above the second post's base.
                net.minecraft.world.level.block.Block.popResource(
                        level, base.above(), new ItemStack(this));
            }
            msg(player, "Fios removidos.");
        } else {
            // Conecta nos dois sentidos
            startEntity.connect(base);
            // Each post stores the other, so the link is known from either end.
            baseEntity.connect(start);

            if (!player.isCreative()) {
                stack.shrink(1);
            }
            msg(player, "Postes conectados!");
        }

        return InteractionResult.SUCCESS;
    }

    // -------------------------------------------------------------------------
    // Cancelar seleção com Shift + clique direito no ar
    // -------------------------------------------------------------------------

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // Without sneaking or a pending post the item passes and does nothing.
        if (player.isShiftKeyDown() && stack.has(LinkR.LINK_START.get())) {
            if (!level.isClientSide) {
                stack.remove(LinkR.LINK_START.get());
                msg(player, "Seleção cancelada.");
            }
            return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
        }

        return InteractionResultHolder.pass(stack);
    }

    private static void msg(Player player, String text) {
        // true shows the text above the hotbar rather than in chat.
        player.displayClientMessage(Component.literal(text), true);
    }
}
