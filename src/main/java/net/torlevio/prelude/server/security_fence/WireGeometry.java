package net.torlevio.prelude.server.security_fence;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * The curve every strand bends to. Both the renderer and the knockback test call it,
 * so what you see is what you can hit.
 *
 * The wire hangs as a parabola whose lowest point, at mid-span, sits {@link #SAG_FACTOR}
 * of the span below the chord.
 */
public final class WireGeometry {
    /** Mid-span droop as a fraction of span length. */
    public static final double SAG_FACTOR = 0.03;

    private WireGeometry() {
    }

    /** Enough segments that the polyline hugs the curve. */
    public static int segments(double distance) {
        // Each span gets two segments per rounded-up block, plus two. For example, 5.2 blocks
        // gives (6+1)*2 = 14. A zero-length span still gets 2 segments, so n is never 0.
        return ((int) Math.ceil(distance) + 1) * 2;
    }

    /** The curve at fraction {@code t} along the span, from A (t=0) to B (t=1). */
    public static Vec3 point(Vec3 a, Vec3 b, double t) {
        double sag = a.distanceTo(b) * SAG_FACTOR;
        // The term 4t(1-t) is 0 at both ends and 1 at t=0.5, so the middle drops exactly by the
        // sag. A 10-block span hangs 0.3 blocks low at its middle.
        return a.lerp(b, t).add(0.0, -sag * 4.0 * t * (1.0 - t), 0.0);
    }

    /**
     * Which way to shove an entity touching the wire between {@code a} and {@code b}.
     *
     * Tested per segment, on the curve itself. Returns the horizontal direction perpendicular
     * to the first touched segment, pointing towards the entity, or null when off the wire.
     */
    @Nullable
    public static Vec3 contactNormal(Vec3 a, Vec3 b, AABB entityBox, Vec3 entityPos, double halfThickness) {
        int n = segments(a.distanceTo(b));
        Vec3 prev = a;
        for (int s = 1; s <= n; s++) {
            Vec3 cur = point(a, b, (double) s / n);
            // Padding in every direction around the segment.
            if (new AABB(prev, cur).inflate(halfThickness).intersects(entityBox)) {
                double dx = cur.x - prev.x, dz = cur.z - prev.z;
                double len = Math.sqrt(dx * dx + dz * dz);
                // This is the segment's XZ direction turned 90 degrees. A vertical segment has no
                // XZ direction and falls back to +X.
                Vec3 perp = len < 1e-4
                        ? new Vec3(1, 0, 0)
                        : new Vec3(-dz / len, 0, dx / len);
                Vec3 mid = prev.add(cur).scale(0.5);
                // The normal is flipped to the side of the segment midpoint where the entity
                // stands.
                if (perp.dot(entityPos.subtract(mid)) < 0) {
                    perp = perp.reverse();
                }
                return perp;
            }
            prev = cur;
        }
        return null;
    }
}
