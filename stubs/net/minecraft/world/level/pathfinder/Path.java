// Stand-in for Minecraft's Path (stub host; not the real one): one straight leg to a target.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

public class Path {
    private final BlockPos target;
    private final boolean reached;
    private int nextNodeIndex;

    /** Stand-in constructor: the game's takes the path's nodes. */
    public Path(BlockPos target, boolean reached) {
        this.target = target;
        this.reached = reached;
    }

    public BlockPos getTarget() { return target; }
    public boolean isDone() { return nextNodeIndex >= 1; }
    public void advance() { ++nextNodeIndex; }
}
