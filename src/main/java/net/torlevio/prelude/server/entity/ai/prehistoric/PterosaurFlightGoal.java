/*
 * Wandering behaviour for a mob with no attack target. It picks random points up to 40 blocks away
 * horizontally, at about CRUISE_HEIGHT above the top motion-blocking non-leaf block, and navigates
 * there. It picks a new point when the path finishes or the mob comes within 5 blocks. Once the
 * mob gets a target, the goal ends.
 */
package net.torlevio.prelude.server.entity.ai.prehistoric;

import java.util.EnumSet;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.levelgen.Heightmap;

public class PterosaurFlightGoal extends Goal {
    private final PathfinderMob entity;
    private static final int CRUISE_HEIGHT = 15;
    private static final int HEIGHT_VARIATION = 6;

    public PterosaurFlightGoal(PathfinderMob entity) {
        this.entity = entity;
        this.setFlags(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        return entity.getTarget() == null;
    }

    @Override
    public boolean canContinueToUse() {
        return entity.getTarget() == null;
    }

    @Override
    public void start() {
        chooseNewDestination();
    }

    @Override
    public void tick() {
        // 25.0 is 5 squared, so a new point is chosen within 5 blocks of the current one.
        if (entity.getNavigation().isDone() || entity.distanceToSqr(entity.getNavigation().getTargetPos().getCenter()) < 25.0) {
            chooseNewDestination();
        }
    }

    private void chooseNewDestination() {
        RandomSource random = entity.getRandom();
        // nextInt(80) - 40 gives an offset from -40 to 39.
        double x = entity.getX() + random.nextInt(80) - 40;
        double z = entity.getZ() + random.nextInt(80) - 40;
        int groundY = entity.level().getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(x), Mth.floor(z));
        // nextInt(13) - 6 gives -6 to 6. With ground at 64, y falls between 73 and 85.
        double y = groundY + CRUISE_HEIGHT + random.nextInt(HEIGHT_VARIATION * 2 + 1) - HEIGHT_VARIATION;
        entity.getNavigation().moveTo(x, y, z, 1.0);
    }
}
