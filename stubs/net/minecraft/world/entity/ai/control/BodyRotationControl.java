// Stand-in for Minecraft's BodyRotationControl (stub host; not the real one): the body follows the yaw.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class BodyRotationControl {
    private final Mob mob;

    public BodyRotationControl(Mob mob) {
        this.mob = mob;
    }

    public void clientTick() {
        mob.yBodyRot = mob.getYRot();
    }
}
