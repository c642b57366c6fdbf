// Stand-in for Minecraft's PathNavigation (stub host; not the real one): no path finding, moves the mob straight to the target.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    @Nullable
    protected Path path;
    protected double speedModifier;
    @Nullable
    private Entity targetEntity;
    private Vec3 target = Vec3.ZERO;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
    }

    public boolean moveTo(double x, double y, double z, double speed) {
        return start(new Vec3(x, y, z), null, speed);
    }

    public boolean moveTo(Entity entity, double speed) {
        return start(entity.position(), entity, speed);
    }

    /**
     * Always true, even for an unreachable spot; the game's moveTo gives false when no path is
     * found.
     */
    private boolean start(Vec3 target, @Nullable Entity entity, double speed) {
        this.target = target;
        this.targetEntity = entity;
        this.speedModifier = speed;
        this.path = new Path(BlockPos.containing(target.x, target.y, target.z), true);
        return true;
    }

    @Nullable
    public Path getPath() { return path; }

    @Nullable
    public BlockPos getTargetPos() { return path == null ? null : path.getTarget(); }

    public void stop() {
        this.path = null;
        this.targetEntity = null;
    }

    public boolean isDone() { return path == null || path.isDone(); }

    /** Moves the mob straight toward the target by speed × movement speed; the path ends on arrival. */
    public void tick() {
        if (isDone()) return;
        if (targetEntity != null) target = targetEntity.position();
        // The mob is placed with setPos, through blocks and without collision, unlike the game,
        // which moves it via its move control.
        Vec3 delta = target.subtract(mob.position());
        double step = speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
        double dist = delta.length();
        if (dist <= step || dist < 1.0E-4) {
            mob.setPos(target.x, target.y, target.z);
            path.advance();
        } else {
            Vec3 next = mob.position().add(delta.scale(step / dist));
            mob.setPos(next.x, next.y, next.z);
        }
        mob.getMoveControl().setWantedPosition(target.x, target.y, target.z, speedModifier);
    }
}
