/*
 * While lookAtCooldown is above zero, turns the head's yaw and pitch toward the look target.
 * Otherwise it eases the head's yaw back toward the body by up to 10 degrees a tick. Either way it
 * then clamps the head to the body.
 */
package net.torlevio.prelude.server.entity.base.control;

import net.minecraft.world.entity.ai.control.LookControl;
import net.torlevio.prelude.server.entity.base.PreludeEntity;

public class PreludeCustomLookControl extends LookControl 
{
    private final PreludeEntity mob;

    public PreludeCustomLookControl(PreludeEntity mob) 
    {   
        super(mob);
        this.mob = mob;
    }

    @Override
    protected boolean resetXRotOnTick() 
    {
        // Mob never resets pitch
        return false;
    }

    @Override
    public void tick() 
    {
        // Handle looking at a target
        if (this.lookAtCooldown > 0) 
        {
            this.lookAtCooldown--;
            this.getYRotD().ifPresent(yRot -> 
            {
                // Per tick, yMaxRotSpeed limits the head's yaw step and xMaxRotAngle limits the
                // pitch step.
                this.mob.yHeadRot = this.rotateTowards(this.mob.yHeadRot, yRot, this.yMaxRotSpeed);
            });
            this.getXRotD().ifPresent(xRot -> 
            {
                this.mob.setXRot(this.rotateTowards(this.mob.getXRot(), xRot, this.xMaxRotAngle));
            });
        } else {
            // Smoothly align head with body
            this.mob.yHeadRot = this.rotateTowards(this.mob.yHeadRot, this.mob.yBodyRot, 10.0F);
        }

        // Ensure head rotation is clamped to body
        this.clampHeadRotationToBody();
    }
}
