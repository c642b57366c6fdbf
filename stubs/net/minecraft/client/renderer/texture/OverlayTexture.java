// Stand-in for the game's overlay texture (stub host; not the real one).
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int NO_OVERLAY = 10 << 16;
}
