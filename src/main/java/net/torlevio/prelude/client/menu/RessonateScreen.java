/*
 * Client screen for the ressonate menu. It draws only a background texture beneath the slots and
 * labels the parent screen renders.
 */
package net.torlevio.prelude.client.menu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.torlevio.prelude.server.screens.menu.RessonateMenu;

public class RessonateScreen extends AbstractContainerScreen<RessonateMenu> {
    /**
     * Path under the prelude namespace. If the file is missing, the game's missing-texture image
     * is shown.
     */
    private static final ResourceLocation BACKGROUND = ResourceLocation.fromNamespaceAndPath("prelude", "textures/gui/ressonate.png");

    public RessonateScreen(RessonateMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // The whole texture is drawn at leftPos, topPos. Because its size is given as imageWidth
        // by imageHeight, 176 by 166 by default, it appears unscaled.
        guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
    }
}
