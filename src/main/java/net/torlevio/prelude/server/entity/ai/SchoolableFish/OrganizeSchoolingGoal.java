/*
 * Groups nearby fish of the same class into schools. A fish with followers never starts this goal,
 * and a fish that already follows starts at once. Any other fish counts down a randomized delay on
 * each canUse call, then scans a box inflated by 12 blocks. It picks a followable fish as leader,
 * or itself if none is found, and makes each fish that is not yet following join that leader. The
 * goal runs while the fish follows and stays in range of its leader; stop detaches it.
 */
package net.torlevio.prelude.server.entity.ai.SchoolableFish;

import com.mojang.datafixers.DataFixUtils;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.ai.goal.Goal;
import net.torlevio.prelude.server.entity.base.non_prehistoric.BaseSchoolableFish;

public class OrganizeSchoolingGoal extends Goal {
    private final BaseSchoolableFish fish;
    private static final int INTERVAL_TICKS = 200;
    private int nextStartTick;

    public OrganizeSchoolingGoal(BaseSchoolableFish fish) {
        this.fish = fish;
        this.nextStartTick = this.nextStartTick(fish);
    }

    protected int nextStartTick(BaseSchoolableFish schoolingFish) {
        // nextInt(200) % 20 yields 0 to 19, so the delay before reducedTickDelay is 200 to 219.
        // For example, 157 gives 157 % 20 = 17, for a delay of 217.
        return reducedTickDelay(INTERVAL_TICKS + schoolingFish.getRandom().nextInt(200) % 20);
    }

    /**
     * Returns whether the Goal should begin execution.
     */

    public boolean canUse() {
        if (this.fish.hasFollowers()) {
            return false;
        } else if (this.fish.isFollower()) {
            return true;
        } else if (this.fish.tickCount > 20 && this.nextStartTick > 0) {
            --this.nextStartTick;
            return false;
        } else {
            this.nextStartTick = this.nextStartTick(this.fish);
            // Candidates are fish that can still take followers or that are not yet following
            // anyone.
            Predicate<BaseSchoolableFish> predicate = (candidate) -> {
                return candidate.canBeFollowed() || !candidate.isFollower();
            };
            List<? extends BaseSchoolableFish> list = this.fish.level().getEntitiesOfClass(this.fish.getClass(), this.fish.getBoundingBox().inflate(12.0D), predicate);
            // The leader is any followable candidate. When none is found, this fish becomes the
            // leader.
            BaseSchoolableFish leader = DataFixUtils.orElse(list.stream().filter(BaseSchoolableFish::canBeFollowed).findAny(), this.fish);
            leader.addFollowers(list.stream().filter((candidate) -> {
                return !candidate.isFollower();
            }));
            // The goal starts only if this fish ended up following a leader.
            return this.fish.isFollower();
        }
    }

    /**
     * Returns whether an in-progress Goal should continue executing
     */

    public boolean canContinueToUse() {
        return this.fish.isFollower() && this.fish.inRangeOfLeader();
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */

    @Override
    public void stop() {
        this.fish.stopFollowing();
    }

}
