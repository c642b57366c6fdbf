// Stand-in for the game's title screen (stub host; not the real one): draws its panorama, then itself.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class TitleScreen extends Screen {
    private static final ResourceLocation PANORAMA = ResourceLocation.withDefaultNamespace("textures/gui/title/background/panorama_0.png");
    private final boolean fading;

    public TitleScreen() {
        this(false);
    }

    public TitleScreen(boolean fading) {
        super(Component.translatable("narrator.screen.title"));
        this.fading = fading;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        renderPanorama(guiGraphics, partialTick);
        super.render(guiGraphics, mouseX, mouseY, partialTick);
    }

    /** The panorama is the title screen's background. */
    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
    }

    protected void renderPanorama(GuiGraphics guiGraphics, float partialTick) {
        // One flat texture is recorded here, while the game draws a rotating panorama.
        guiGraphics.blit(PANORAMA, 0, 0, 0, 0, width, height, width, height);
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
