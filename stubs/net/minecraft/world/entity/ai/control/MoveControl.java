// Stand-in for Minecraft's MoveControl (stub host; not the real one): faces the wanted point; navigation does the moving.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;

public class MoveControl {
    protected final Mob mob;
    protected double wantedX, wantedY, wantedZ;
    protected double speedModifier;
    protected Operation operation = Operation.WAIT;

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    public boolean hasWanted() { return operation == Operation.MOVE_TO; }
    public double getSpeedModifier() { return speedModifier; }

    public void setWantedPosition(double x, double y, double z, double speed) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.speedModifier = speed;
        this.operation = Operation.MOVE_TO;
    }

    public void tick() {
        // Handles only MOVE_TO, and only by turning; Minecraft also sets the mob's speed here and
        // handles STRAFE and JUMPING.
        if (operation == Operation.MOVE_TO) {
            operation = Operation.WAIT;
            double dx = wantedX - mob.getX();
            double dz = wantedZ - mob.getZ();
            if (dx * dx + dz * dz > 2.5E-7) {
                float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
                mob.setYRot(rotlerp(mob.getYRot(), yaw, 90.0F));
            }
        }
    }

    protected float rotlerp(float from, float to, float maxDelta) {
        float d = Mth.wrapDegrees(to - from);
        d = Math.max(-maxDelta, Math.min(maxDelta, d));
        return Mth.wrapDegrees(from + d);
    }

    public enum Operation { WAIT, MOVE_TO, STRAFE, JUMPING }
}
