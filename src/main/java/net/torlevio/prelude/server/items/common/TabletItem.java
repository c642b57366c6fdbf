/*
 * Item that opens the tablet menu when used and reports success to both sides; the menu's title is
 * this item's translated name.
 */
package net.torlevio.prelude.server.items.common;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.torlevio.prelude.server.screens.menu.TabletMenu;

/** Opens the tablet (TabletMenu) when used. */
public class TabletItem extends Item {
    public TabletItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Only the server opens the menu. The client gets the open request from it and builds its
        // own copy through the TABLET_MENU factory.
        if (!level.isClientSide) {
            player.openMenu(new SimpleMenuProvider((id, inventory, p) -> new TabletMenu(id, inventory), Component.translatable(getDescriptionId())));
        }
        return InteractionResultHolder.sidedSuccess(player.getItemInHand(hand), level.isClientSide);
    }
}
