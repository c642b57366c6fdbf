/*
 * Eases body and head yaw each tick while the mob is awake. When it moves horizontally, the body
 * eases toward its yaw and the head follows the body within getMaxHeadYRot. After more than 10
 * still ticks, the body turns toward the head instead, under a limit that shrinks to zero.
 * headStableTime is the only state, and movement resets it.
 */
package net.torlevio.prelude.server.entity.base.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.torlevio.prelude.server.entity.base.PreludeEntity;

public class PreludeAquaticRotationControl extends BodyRotationControl
{
    private final PreludeEntity mob;
    private int headStableTime;
    
    public PreludeAquaticRotationControl(PreludeEntity mob) 
    {
        super(mob);
        this.mob = mob;
    }
    
    public void clientTick() 
    {
        // Skip rotation updates if the creature is sleeping
        if (this.mob.isSleeping()) return;
        
        // Handle body/head rotation based on movement and idle state
        if (this.isMoving()) 
        {
            // getFollowSpd acts as the fraction of the wrapped gap closed per tick: 0.5 moves
            // halfway, 1 snaps to the yaw.
            this.mob.yBodyRot = this.lerpRotation(this.mob.yBodyRot, this.mob.getYRot(), this.mob.getFollowSpd());
            this.rotateHeadIfNecessary();
            this.headStableTime = 0;
        } else 
        {
            this.headStableTime++;
            if (this.headStableTime > 10) 
            {
                this.rotateHeadTowardsFrontSmooth();
            }
        }
    }
    
    protected float getTurnSpeed() 
    {
        // Base turn speed
        float turnSpeed = mob.getTurnSpd();
        
        double scale = mob.getScale();
        
        // Smaller creatures turn faster, up to twice the base speed
        if (scale < 1) 
        {
            // Example: at scale 0.5 the lerp gives 1.5, so a base speed of 0.2 becomes 0.3. Scale
            // 0 doubles the speed, and scale 1 or more leaves it unchanged.
            turnSpeed *= (float)Mth.lerp(scale, 2.0F, 1.0F);
        }
        
        return turnSpeed;
    }
    
    private void rotateHeadIfNecessary() 
    {
        float targetAngle = this.mob.yBodyRot;
        float maxRotation = this.mob.getMaxHeadYRot();
        this.mob.yHeadRot = this.smoothRotate(this.mob.yHeadRot, targetAngle, maxRotation, this.getTurnSpeed());
    }
    
    private void rotateHeadTowardsFrontSmooth() 
    {
        int i = this.headStableTime - 10;
        // Example: headStableTime 15 gives progress 0.5 and half of getMaxHeadYRot; from 20 on the
        // limit is 0 and the body stops turning.
        float progress = Mth.clamp(i / 10.0F, 0.0F, 1.0F);
        float maxRotation = this.mob.getMaxHeadYRot() * (1.0F - progress);
        this.mob.yBodyRot = this.smoothRotate(this.mob.yBodyRot, this.mob.yHeadRot, maxRotation, this.getTurnSpeed());
    }
    
    private boolean isMoving() 
    {
        // Only horizontal movement is checked
        double dx = this.mob.getX() - this.mob.xo;
        double dz = this.mob.getZ() - this.mob.zo;
        
        // Compares the squared horizontal distance moved since the last tick, so the cutoff is
        // about 0.0005 blocks; purely vertical motion counts as still.
        return (dx * dx + dz * dz) > 2.5000001E-7F;
    }
    
    private float lerpRotation(float current, float target, float speed) 
    {
        float diff = this.wrapDegrees(target - current);
        // The sum is not wrapped, so the returned yaw can sit outside -180 to 180.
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
        degrees %= 360.0F;
        // Folds into [-180, 180): 270 becomes -90 and -190 becomes 170.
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
