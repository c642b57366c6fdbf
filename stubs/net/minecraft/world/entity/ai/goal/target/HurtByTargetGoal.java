// Stand-in for Minecraft's HurtByTargetGoal (stub host; not the real one): constructible; no AI, never starts.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        this.setFlags(EnumSet.of(Flag.TARGET));
    }

    public HurtByTargetGoal setAlertOthers(Class<?>... reinforcementTypes) {
        return this;
    }

    @Override
    public boolean canUse() { return false; }
}
