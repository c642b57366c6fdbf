// Stand-in for Minecraft's ServerLevel (stub host; not the real one).
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() {
        super(false);
    }

    @Override public ServerLevel getLevel() { return this; }

    /**
     * Ignores pos and world state, unlike the game.
     */
    @Override public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(); }
}
