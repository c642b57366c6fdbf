// Stand-in for Minecraft's FollowParentGoal (stub host; not the real one): constructible; no AI, never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class FollowParentGoal extends Goal {
    public FollowParentGoal(Animal animal, double speedModifier) {
    }

    @Override
    public boolean canUse() { return false; }
}
