// Stand-in for the game's GUI drawing context (stub host; not the real one): records what is drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    /** A texture drawn at (x, y) with the given size. */
    public record Blit(ResourceLocation texture, int x, int y, int width, int height) {}

    public final List<String> strings = new ArrayList<>();
    public final List<Blit> blits = new ArrayList<>();
    /** Strings and blits together, in the order drawn. */
    public final List<Object> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack pose() {
        return pose;
    }

    public int drawString(Font font, String text, int x, int y, int color) {
        return drawString(font, text, x, y, color, true);
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        strings.add(text);
        drawn.add(text);
        return x + font.width(text);
    }

    public int drawString(Font font, Component text, int x, int y, int color) {
        return drawString(font, text.getString(), x, y, color, true);
    }

    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        return drawString(font, text.getString(), x, y, color, dropShadow);
    }

    public void drawCenteredString(Font font, String text, int x, int y, int color) {
        drawString(font, text, x - font.width(text) / 2, y, color);
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        drawCenteredString(font, text.getString(), x, y, color);
    }

    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        blits.add(new Blit(texture, x, y, width, height));
        drawn.add(blits.get(blits.size() - 1));
    }

    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        blits.add(new Blit(texture, x, y, width, height));
        drawn.add(blits.get(blits.size() - 1));
    }

    /**
     * Draws and records nothing here, unlike the game, which fills the rectangle with the colour.
     */
    public void fill(int x1, int y1, int x2, int y2, int color) {
    }

    /**
     * The text goes into strings only, not into drawn, and no box is drawn, unlike the game, which
     * draws a tooltip.
     */
    public void renderTooltip(Font font, Component text, int x, int y) {
        strings.add(text.getString());
    }
}
