// Stand-in for Minecraft's InteractionHand (stub host; not the real one).
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
