// Stand-in for Minecraft's SlabBlock (stub host; not the real one).
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
    public SlabBlock(Properties properties) {
        super(properties);
    }
}
