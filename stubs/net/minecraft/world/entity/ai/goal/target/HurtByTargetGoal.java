// Stand-in for Minecraft's HurtByTargetGoal (stub host; not the real one): the last attacker becomes the target; no alerting.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    private int timestamp;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        this.setFlags(EnumSet.of(Flag.TARGET));
    }

    /**
     * Stores nothing, unlike the game's goal, which then alerts nearby mobs of the same type.
     */
    public HurtByTargetGoal setAlertOthers(Class<?>... reinforcementTypes) {
        return this;
    }

    @Override
    public boolean canUse() {
        LivingEntity attacker = mob.getLastHurtByMob();
        return attacker != null && mob.getLastHurtByMobTimestamp() != timestamp && canAttack(attacker);
    }

    @Override
    public void start() {
        mob.setTarget(mob.getLastHurtByMob());
        timestamp = mob.getLastHurtByMobTimestamp();
    }
}
