/*
 * Bends model leg chains each frame so feet follow the ground under a grounded entity. apply eases
 * a global weight and each leg's vertical offset toward targets, raycasting down from each foot's
 * world position. For legs with a noticeable offset it then solves the chain in the
 * vertical-forward plane by cyclic coordinate descent and writes new X rotations back to the
 * bones. angles, rest and fk turn rotations and pivots into joint positions in blocks for both
 * steps.
 */
package net.torlevio.prelude.server.entity.base.nav;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.torlevio.mynt.geckolib.cache.object.GeoBone;
import net.torlevio.mynt.geckolib.model.GeoModel;

public class TerrainIK {
    public static final float  SIGN   = 1f;
    private static final float MAX_JOINT_DELTA = 1.1f;
    private static final float MAX_STEP = 0.6f;
    /**
     * Fraction of the remaining gap closed per call for both the weight and each leg's offset;
     * easing from 0 toward 1 gives 0.25, then 0.4375, then about 0.58.
     */
    private static final float SMOOTH = 0.25f;

    /** One foot: its bones (upper→foot, at least three found) and smoothed vertical offset. */
    public static class Leg {
        final String[]       candidates;
        float cur;
        public Leg(String... candidates) { this.candidates = candidates; }
    }

    private final Leg[]  legs;
    private float weight = 0f;

    public TerrainIK(Leg... legs) { this.legs = legs; }

    public void apply(LivingEntity e, GeoModel<?> model, float pt) {
        boolean active = e.onGround() && !e.isInWater() && e.isAlive();
        weight += ((active ? 1f : 0f) - weight) * SMOOTH;

        double baseY = Mth.lerp(pt, e.yOld, e.getY());
        float  yaw   = Mth.rotLerp(pt, e.yBodyRotO, e.yBodyRot);
        double rad   = Math.toRadians(180 - yaw);
        double cos   = Math.cos(rad), sin = Math.sin(rad);
        Vec3   pos   = new Vec3(Mth.lerp(pt, e.xOld, e.getX()), baseY,
                                Mth.lerp(pt, e.zOld, e.getZ()));

        List<GeoBone[]> chains = new ArrayList<>();
        boolean any = false;

        for (Leg leg : legs) {
            List<GeoBone> found = new ArrayList<>();
            for (String n : leg.candidates) model.getBone(n).ifPresent(found::add);
            // A leg with fewer than three matching bones gets a null chain and keeps its previous
            // offset; the null is still added so chains stays index-aligned with legs.
            GeoBone[] chain = found.size() >= 3 ? found.toArray(new GeoBone[0]) : null;
            chains.add(chain);
            if (chain == null) continue;

            double dy = 0;
            if (active) {
                int n = chain.length - 1;
                float[] p = fk(angles(chain), rest(chain));
                double mx = chain[0].getPivotX() / 16.0;
                // rest stores z negated, so subtracting the chain's forward reach from the root
                // pivot gives the foot's model z; this offset is then rotated by the body yaw into
                // world x and z.
                double mz = chain[0].getPivotZ() / 16.0 - p[2 * n + 1];
                double wx = pos.x + mx * cos + mz * sin;
                double wz = pos.z - mx * sin + mz * cos;

                // The ray runs from one block above to 1.5 blocks below the entity's feet height
                // and ignores fluids.
                BlockHitResult hit = e.level().clip(new ClipContext(
                    new Vec3(wx, baseY + 1.0, wz), new Vec3(wx, baseY - 1.5, wz),
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, e));
                if (hit.getType() != HitResult.Type.MISS)
                    dy = Mth.clamp(hit.getLocation().y - baseY, -MAX_STEP, MAX_STEP);
            }
            leg.cur += ((float) dy - leg.cur) * SMOOTH;
            any = true;
        }

        if (!any) return;

        for (int i = 0; i < legs.length; i++) {
            GeoBone[] c = chains.get(i);
            if (c == null || Math.abs(legs[i].cur) < 0.0005f) continue;
            int n  = c.length - 1;
            float[] a0 = angles(c);
            float[] a  = a0.clone();
            float[][] rest = rest(c);
            float[]  p = fk(a, rest);
            // The target keeps the foot's current forward position and moves it only vertically,
            // by the smoothed offset scaled by the weight.
            float ty = p[2 * n]     + legs[i].cur * weight;
            float tf = p[2 * n + 1];

            ccd(a, a0, rest, ty, tf);

            float sum = 0;
            for (int j = 0; j < n; j++) {
                sum += a[j] - a0[j];
                c[j].setRotX(SIGN * a[j]);
            }
            // The foot is counter-rotated by the total change in the joints above it, so its
            // summed pitch stays as it was before solving.
            c[n].setRotX(c[n].getRotX() - SIGN * sum);
        }
    }

    private static float[] angles(GeoBone[] c) {
        float[] a = new float[c.length - 1];
        for (int i = 0; i < a.length; i++) a[i] = SIGN * c[i].getRotX();
        return a;
    }

    private static float[][] rest(GeoBone[] c) {
        float[][] r = new float[c.length - 1][2];
        for (int i = 0; i < r.length; i++) {
            r[i][0] = (c[i + 1].getPivotY() - c[i].getPivotY()) / 16f;
            r[i][1] = -(c[i + 1].getPivotZ() - c[i].getPivotZ()) / 16f;
        }
        return r;
    }

    /**
     * Joint 0 sits at the origin, and each segment's rest offset is rotated by the sum of all
     * angles up to it; one segment (1, 0) ends at (1, 0) at angle 0 and at (0, -1) at π/2.
     */
    private static float[] fk(float[] a, float[][] rest) {
        int n = a.length;
        float[] p = new float[2 * (n + 1)];
        float cum = 0;
        for (int i = 0; i < n; i++) {
            cum += a[i];
            float cs = (float) Math.cos(cum), sn = (float) Math.sin(cum);
            float y = rest[i][0], f = rest[i][1];
            p[2 * (i + 1)]     = p[2 * i]     + y * cs + f * sn;
            p[2 * (i + 1) + 1] = p[2 * i + 1] - y * sn + f * cs;
        }
        return p;
    }

    /**
     * Runs ten passes, each sweeping from the joint nearest the foot to the root. Each joint is
     * turned by the wrapped angle between the vector to the current end and the vector to the
     * target, then clamped within MAX_JOINT_DELTA radians of its starting angle.
     */
    private static void ccd(float[] a, float[] a0, float[][] rest, float ty, float tf) {
        int n = a.length;
        for (int it = 0; it < 10; it++) {
            for (int j = n - 1; j >= 0; j--) {
                float[] p = fk(a, rest);
                float v1y = p[2 * n]     - p[2 * j];
                float v1f = p[2 * n + 1] - p[2 * j + 1];
                float v2y = ty - p[2 * j];
                float v2f = tf - p[2 * j + 1];
                float d = (float) (Math.atan2(v1f, v1y) - Math.atan2(v2f, v2y));
                d = (float) Math.toRadians(Mth.wrapDegrees((float) Math.toDegrees(d)));
                a[j] = Mth.clamp(a[j] + d,
                                 a0[j] - MAX_JOINT_DELTA, a0[j] + MAX_JOINT_DELTA);
            }
        }
    }
}
