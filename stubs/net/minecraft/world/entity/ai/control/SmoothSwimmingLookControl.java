// Stand-in for Minecraft's SmoothSwimmingLookControl (stub host; not the real one).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class SmoothSwimmingLookControl extends LookControl {
    public SmoothSwimmingLookControl(Mob mob, int maxYRotFromCenter) {
        super(mob);
    }
}
