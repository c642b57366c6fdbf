/*
 * Eases body and head yaw each tick while the mob is awake. When moving horizontally, the body
 * eases toward its yaw at getFollowSpd, and the head follows within getMaxHeadYRot at the turn
 * speed. After more than 10 still ticks, the body turns toward the head under a limit that falls
 * to zero over 10 more ticks. headStableTime counts the still ticks and is reset by movement.
 */
package net.torlevio.prelude.server.entity.base.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.torlevio.prelude.server.entity.base.PreludeEntity;

public class PreludeRotationControl extends BodyRotationControl
{
    private final PreludeEntity mob;
    private int headStableTime;

    public PreludeRotationControl(PreludeEntity mob)
    {
        super(mob);
        this.mob = mob;
    }

public void clientTick() 
{
    // Skip rotation updates if the creature is sleeping
    if (this.mob.isSleeping()) return;
    
    if (this.isMoving()) {
        // The gap is wrapped before scaling, so a body at 170 facing a yaw of -170 turns through
        // 180 rather than the long way round.
        this.mob.yBodyRot = this.lerpRotation(this.mob.yBodyRot, this.mob.getYRot(), this.mob.getFollowSpd());
        this.rotateHeadIfNecessary();
        this.headStableTime = 0;
    } else {
        this.headStableTime++;
        if (this.headStableTime > 10) {
            this.rotateHeadTowardsFrontSmooth();
        }
    }
}

    protected float getTurnSpeed() 
    {
        // Base turn speed
        float turnSpeed = mob.getTurnSpd();
        
        // Get the scale factor
        double scale = mob.getScale();
        
        // Smaller creatures turn faster
        if (scale < 1) 
        {
            // Linear interpolation between 2 * turnSpeed (smallest) and turnSpeed (full size)
            // based on the scale
            turnSpeed *= (float)Mth.lerp(scale, 2.0F, 1.0F);
        }
        
        return turnSpeed;
    }


    private void rotateHeadIfNecessary() 
    {
        float targetAngle = this.mob.yBodyRot;
        float maxRotation = this.mob.getMaxHeadYRot();
        // Example: with the head at 0, the body at 90, a limit of 30 and a turn speed of 0.5, the
        // head moves to 15.
        this.mob.yHeadRot = this.smoothRotate(this.mob.yHeadRot, targetAngle, maxRotation, this.getTurnSpeed());
    }

    private void rotateHeadTowardsFrontSmooth() 
    {
        int i = this.headStableTime - 10;
        // Progress rises by 0.1 per still tick past the tenth, so the limit shrinks linearly and
        // reaches 0 at headStableTime 20.
        float progress = Mth.clamp(i / 10.0F, 0.0F, 1.0F);
        float maxRotation = this.mob.getMaxHeadYRot() * (1.0F - progress);
        this.mob.yBodyRot = this.smoothRotate(this.mob.yBodyRot, this.mob.yHeadRot, maxRotation, this.getTurnSpeed());
    }

    private boolean isMoving() 
    {
        double dx = this.mob.getX() - this.mob.xo;
        double dz = this.mob.getZ() - this.mob.zo;
        // The cutoff on squared horizontal distance is about 0.0005 blocks per tick; vertical
        // motion is ignored.
        return (dx * dx + dz * dz) > 2.5000001E-7F;
    }

    private float lerpRotation(float current, float target, float speed) 
    {
        float diff = this.wrapDegrees(target - current);
        return current + diff * speed;
    }

    private float smoothRotate(float current, float target, float maxRotation, float speed) 
    {
        float diff = this.wrapDegrees(target - current);
        diff = Mth.clamp(diff, -maxRotation, maxRotation);
        return this.lerpRotation(current, current + diff, speed);
    }

    private float wrapDegrees(float degrees) 
    {
        // Java's % keeps the sign, so the two checks below fold the result into [-180, 180).
        degrees %= 360.0F;
        if (degrees >= 180.0F) 
        {
            degrees -= 360.0F;
        }
        if (degrees < -180.0F) 
        {
            degrees += 360.0F;
        }
        return degrees;
    }
}
