// Stand-in for Minecraft's LevelReader (stub host; not the real one).
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
    boolean isClientSide();
}
