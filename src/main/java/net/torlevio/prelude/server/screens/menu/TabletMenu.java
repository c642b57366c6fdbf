/*
 * Menu with no slots that keeps the opening player, so callers can ask it for the nearest
 * PreludeEntity around that player in a given level.
 */
package net.torlevio.prelude.server.screens.menu;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.torlevio.prelude.server.entity.base.PreludeEntity;
import net.torlevio.prelude.server.screens.ModMenuTypes;

/**
 * The tablet's menu: it looks at the creature (or egg) nearest the player.
 */
public class TabletMenu extends AbstractContainerMenu {
    /**
     * Taken from the inventory the menu was built with, on whichever side built it.
     */
    private final Player player;

    public TabletMenu(int containerId, Inventory inventory) {
        super(ModMenuTypes.TABLET_MENU.get(), containerId);
        this.player = inventory.player;
    }

    /** The nearest PreludeEntity within 32 blocks of the player, or null. */
    @Nullable
    public PreludeEntity getEntity(@Nullable Level level) {
        if (level == null || player == null) {
            return null;
        }
        PreludeEntity closest = null;
        double closestDist = Double.MAX_VALUE;
        // The search area is the player's box grown by 32 on every axis, which is a cube. An
        // entity near a corner can therefore be farther than 32 blocks, and the loop ranks
        // candidates by squared distance.
        for (PreludeEntity entity : level.getEntitiesOfClass(PreludeEntity.class, player.getBoundingBox().inflate(32.0))) {
            double dist = player.distanceToSqr(entity);
            // Strict less-than keeps the first of equally near entities. For example, squared
            // distances 100 and then 64 leave the entity at 64, which is 8 blocks away.
            if (dist < closestDist) {
                closestDist = dist;
                closest = entity;
            }
        }
        return closest;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }
}
