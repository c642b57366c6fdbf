/*
 * Tracks fish schools. Each follower points at one leader, and that leader's schoolSize counts
 * itself plus its followers. startFollowing, stopFollowing and addFollowers keep the count in
 * step, and canBeFollowed uses it to refuse a school that is full or has no followers yet.
 */
package net.torlevio.prelude.server.entity.base.non_prehistoric;

import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.level.Level;

/**
 * A fish that swims in schools: a leader with up to getMaxSchoolSize() - 1 followers.
 */
public abstract class BaseSchoolableFish extends WaterAnimal {
    @Nullable
    private BaseSchoolableFish leader;
    /**
     * A value of 1 means the fish is alone; only other fish change it, through startFollowing and
     * stopFollowing.
     */
    private int schoolSize = 1;

    protected BaseSchoolableFish(EntityType<? extends BaseSchoolableFish> type, Level level) {
        super(type, level);
    }

    public int getMaxSchoolSize() {
        return 8;
    }

    @Nullable
    public BaseSchoolableFish getLeader() {
        return this.leader;
    }

    public boolean isFollower() {
        return this.leader != null && this.leader.isAlive();
    }

    public boolean hasFollowers() {
        return this.schoolSize > 1;
    }

    public boolean canBeFollowed() {
        return this.hasFollowers() && this.schoolSize < this.getMaxSchoolSize();
    }

    public boolean inRangeOfLeader() {
        // 121 is 11 squared, so the leader must be within 11 blocks. Unlike isFollower, this check
        // does not ask whether the leader is alive.
        return this.leader != null && this.distanceToSqr(this.leader) <= 121.0D;
    }

    public void startFollowing(BaseSchoolableFish newLeader) {
        this.leader = newLeader;
        // The count rises without a capacity check, and any previous leader's count is left as it
        // was.
        newLeader.schoolSize++;
    }

    public void stopFollowing() {
        if (this.leader != null) {
            this.leader.schoolSize--;
            this.leader = null;
        }
    }

    public void addFollowers(Stream<? extends BaseSchoolableFish> followers) {
        followers.filter(fish -> fish != this)
                .limit(this.getMaxSchoolSize() - this.schoolSize)
                .forEach(fish -> fish.startFollowing(this));
    }
}
