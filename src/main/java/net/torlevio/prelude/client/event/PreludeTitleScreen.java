/*
 * Replaces the title screen's panorama with one image that scrolls sideways and wraps around. Two
 * screen-wide copies are drawn side by side, each shifted by a time-based offset.
 */
package net.torlevio.prelude.client.event;

import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class PreludeTitleScreen extends TitleScreen {
    private static final ResourceLocation BACKGROUND = ResourceLocation.fromNamespaceAndPath("prelude", "textures/gui/title/prelude_icon.png");

    // Scroll speed in pixels per two-second time unit
    private static final float SCROLL_SPEED = 40f;

    public PreludeTitleScreen() {
        super(false);
    }

    @Override
    protected void renderPanorama(GuiGraphics guiGraphics, float partialTick) {
        int width = this.width;
        int height = this.height;

        // Continuous scroll offset, 0 → width
        double time = Util.getMillis() / 2_000.0; // units of two seconds
        // Example: at 10,000 ms, time is 5.0 and 5.0 × 40 = 200, so with a width of 854 the offset
        // is 200; the modulo keeps the offset between 0 and width − 1.
        int offset = Mth.floor(time * SCROLL_SPEED) % width;

        // Draw main image twice to ensure seamless looping
        for (int i = 0; i < 2; i++) {
            int x = -offset + i * width;
            // Copies wholly off screen are skipped: at offset 200 the copies land at −200 and 654,
            // and both are drawn; at offset 0 the second copy starts at x = width and is skipped.
            if (x + width > 0 && x < width) {
                // Passing the screen size as the texture size stretches the whole image over one
                // screen-sized rectangle.
                guiGraphics.blit(BACKGROUND, x, 0,
                        0, 0,
                        width, height,
                        width, height);
            }
        }
    }
}
