// Stand-in for Minecraft's LeavesBlock (stub host; not the real one).
package net.minecraft.world.level.block;

public class LeavesBlock extends Block {
    public LeavesBlock(Properties properties) {
        super(properties);
    }
}
