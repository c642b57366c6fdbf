/*
 * Builds an empty container menu of the VAT_MENU type: shift-clicking moves nothing, and it holds
 * no slots.
 */
package net.torlevio.prelude.server.screens.menu;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.torlevio.prelude.server.screens.ModMenuTypes;

public class VatMenu extends AbstractContainerMenu {
    public VatMenu(int containerId, Inventory inventory) {
        super(ModMenuTypes.VAT_MENU.get(), containerId);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        // Returning true means the validity check never closes this menu, whatever the player's
        // distance.
        return true;
    }
}
