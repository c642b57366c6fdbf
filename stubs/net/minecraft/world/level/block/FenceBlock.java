// Stand-in for Minecraft's FenceBlock (stub host; not the real one).
package net.minecraft.world.level.block;

public class FenceBlock extends Block {
    public FenceBlock(Properties properties) {
        super(properties);
    }
}
