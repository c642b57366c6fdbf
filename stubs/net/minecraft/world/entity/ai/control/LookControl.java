// Stand-in for Minecraft's LookControl (stub host; not the real one): turns the head toward a wanted point.
package net.minecraft.world.entity.ai.control;

import java.util.Optional;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    protected final Mob mob;
    protected float yMaxRotSpeed;
    protected float xMaxRotAngle;
    protected int lookAtCooldown;
    protected double wantedX, wantedY, wantedZ;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    public void setLookAt(Vec3 pos) { setLookAt(pos.x, pos.y, pos.z); }
    /**
     * Aims at 0.85 of the target's height for every entity; Minecraft aims at a living entity's
     * eye height and at the middle of other entities' bounding boxes.
     */
    public void setLookAt(Entity entity) { setLookAt(entity.getX(), entity.getY() + entity.getBbHeight() * 0.85, entity.getZ()); }
    public void setLookAt(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) { setLookAt(entity.getX(), entity.getY() + entity.getBbHeight() * 0.85, entity.getZ(), yMaxRotSpeed, xMaxRotAngle); }
    /**
     * Uses fixed speeds of 10 and 40; Minecraft takes them from the mob's head rotation speed and
     * maximum head pitch, which subclasses may override.
     */
    public void setLookAt(double x, double y, double z) { setLookAt(x, y, z, 10.0F, 40.0F); }

    public void setLookAt(double x, double y, double z, float yMaxRotSpeed, float xMaxRotAngle) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.yMaxRotSpeed = yMaxRotSpeed;
        this.xMaxRotAngle = xMaxRotAngle;
        this.lookAtCooldown = 2;
    }

    public void tick() {
        if (resetXRotOnTick()) mob.setXRot(0.0F);
        if (lookAtCooldown > 0) {
            --lookAtCooldown;
            getYRotD().ifPresent(y -> mob.yHeadRot = rotateTowards(mob.yHeadRot, y, yMaxRotSpeed));
            getXRotD().ifPresent(x -> mob.setXRot(rotateTowards(mob.getXRot(), x, xMaxRotAngle)));
        } else {
            mob.yHeadRot = rotateTowards(mob.yHeadRot, mob.yBodyRot, 10.0F);
        }
        clampHeadRotationToBody();
    }

    protected void clampHeadRotationToBody() {
        if (!mob.getNavigation().isDone()) {
            float d = Mth.wrapDegrees(mob.yHeadRot - mob.yBodyRot);
            float max = mob.getMaxHeadYRot();
            if (d < -max) mob.yHeadRot = mob.yBodyRot - max;
            if (d > max) mob.yHeadRot = mob.yBodyRot + max;
        }
    }

    protected boolean resetXRotOnTick() { return true; }

    protected float rotateTowards(float from, float to, float maxDelta) {
        float d = Mth.wrapDegrees(to - from);
        return from + Math.max(-maxDelta, Math.min(maxDelta, d));
    }

    protected Optional<Float> getXRotD() {
        double dx = wantedX - mob.getX();
        double dy = wantedY - (mob.getY() + mob.getBbHeight() * 0.85);
        double dz = wantedZ - mob.getZ();
        double h = Math.sqrt(dx * dx + dz * dz);
        return Math.abs(dy) <= 1.0E-5 && Math.abs(h) <= 1.0E-5 ? Optional.empty() : Optional.of((float) -(Math.atan2(dy, h) * 180.0 / Math.PI));
    }

    protected Optional<Float> getYRotD() {
        double dx = wantedX - mob.getX();
        double dz = wantedZ - mob.getZ();
        return Math.abs(dz) <= 1.0E-5 && Math.abs(dx) <= 1.0E-5 ? Optional.empty() : Optional.of((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
    }
}
