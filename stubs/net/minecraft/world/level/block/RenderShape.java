// Stand-in for Minecraft's RenderShape (stub host; not the real one).
package net.minecraft.world.level.block;

public enum RenderShape {
    INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL
}
