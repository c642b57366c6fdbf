/*
 * Caps how far the parent move control may turn the mob's yaw in one tick to getMaxYaw degrees.
 */
package net.torlevio.prelude.server.entity.base.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.torlevio.prelude.server.entity.base.PreludeEntity;

public class PreludeCustomMoveControl extends MoveControl 
{
    public PreludeCustomMoveControl(PreludeEntity mob) 
    {
        super(mob);
    }

    @Override
    public void tick() 
    {
        float before = mob.getYRot();
        super.tick();
        float max = ((PreludeEntity)mob).getMaxYaw();
        float delta = Mth.wrapDegrees(mob.getYRot() - before);
        // Example: with yaw 10, the parent setting 70 and a max of 20, the delta of 60 is clipped,
        // so the yaw becomes 30.
        if(Math.abs(delta) > max)
        {
            mob.setYRot(
             Mth.wrapDegrees(before + Math.signum(delta) * max)
            );
        }
        
    }
}
