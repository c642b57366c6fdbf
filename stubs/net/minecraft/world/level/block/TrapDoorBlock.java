// Stand-in for Minecraft's TrapDoorBlock (stub host; not the real one).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class TrapDoorBlock extends Block {
    private final BlockSetType type;

    public TrapDoorBlock(BlockSetType type, Properties properties) {
        super(properties);
        this.type = type;
    }

    public BlockSetType type() { return type; }
}
