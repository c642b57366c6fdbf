/*
 * Drives a mob toward its current target at the given speed with sprinting on, re-planning the
 * path every 10 ticks. It strikes with the main hand whenever the 20-tick cooldown has run out and
 * the target is inside the squared reach. canUse needs only a living target, while
 * canContinueToUse also needs line of sight unless followEvenIfNotSeen is set. stop turns the
 * sprint off and drops the path.
 */
package net.torlevio.prelude.server.entity.ai.prehistoric;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Chases the mob's target at a sprint and strikes it once it is within the squared reach.
 */
public class SprintingMeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speed;
    private final boolean followEvenIfNotSeen;
    private int ticksUntilNextAttack;
    private int ticksUntilNextPath;

    public SprintingMeleeAttackGoal(PathfinderMob mob, double speed, boolean followEvenIfNotSeen) {
        this.mob = mob;
        this.speed = speed;
        this.followEvenIfNotSeen = followEvenIfNotSeen;
        // While this goal runs, other goals that claim MOVE or LOOK cannot run alongside it.
        this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /**
     * The squared distance within which the target can be hit.
     */
    protected double getAttackReachSqr(LivingEntity target) {
        // Example: a mob 1.0 wide against a 0.6-wide target gives (1.0 × 2)² + 0.6 = 4.6, so the
        // hit lands within about 2.14 blocks, centre to centre.
        return this.mob.getBbWidth() * 2.0F * this.mob.getBbWidth() * 2.0F + target.getBbWidth();
    }

    public boolean canUse() {
        LivingEntity target = this.mob.getTarget();
        return target != null && target.isAlive();
    }

    public boolean canContinueToUse() {
        LivingEntity target = this.mob.getTarget();
        return target != null && target.isAlive() && (this.followEvenIfNotSeen || this.mob.hasLineOfSight(target));
    }

    public void start() {
        this.mob.setSprinting(true);
        this.mob.getNavigation().moveTo(this.mob.getTarget(), this.speed);
        // Both counters start at 0, so the first tick re-plans at once and can strike immediately
        // if the target is already in reach.
        this.ticksUntilNextAttack = 0;
        this.ticksUntilNextPath = 0;
    }

    public void stop() {
        this.mob.setSprinting(false);
        this.mob.getNavigation().stop();
    }

    /**
     * Returning true makes the goal tick every game tick, so the 10- and 20-tick counters measure
     * real ticks.
     */
    public boolean requiresUpdateEveryTick() {
        return true;
    }

    public void tick() {
        LivingEntity target = this.mob.getTarget();
        if (target == null) {
            return;
        }
        this.mob.getLookControl().setLookAt(target, 30.0F, 30.0F);
        if (--this.ticksUntilNextPath <= 0) {
            this.ticksUntilNextPath = 10;
            this.mob.getNavigation().moveTo(target, this.speed);
        }
        // Clamped at 0 so the cooldown stays ready while the target is out of reach.
        this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
        if (this.ticksUntilNextAttack == 0 && this.mob.distanceToSqr(target) <= this.getAttackReachSqr(target)) {
            this.ticksUntilNextAttack = 20;
            this.mob.swing(InteractionHand.MAIN_HAND);
            this.mob.doHurtTarget(target);
        }
    }
}
