package net.torlevio.prelude.client.CreaturesMR.prehistoric_datadrive;

import net.minecraft.util.Mth;

/**
 * Shared eyelid blink animation. Reproduces the Blockbench keyframes as a
 * bone ScaleY multiplier in [0.0, 1.0]:
 *
 * <ul>
 *   <li>t=0      scaleY 1.0 (open)</li>
 *   <li>t=0.375  scaleY 1.0 (hold)</li>
 *   <li>t=0.458  scaleY 0.1 (start close)</li>
 *   <li>t=0.5    scaleY 0.0 (fully closed)</li>
 *   <li>t=0.542  scaleY 0.1 (start open)</li>
 *   <li>t=0.625  scaleY 1.0 (fully open)</li>
 *   <li>t=1.0    scaleY 1.0 (hold to loop)</li>
 * </ul>
 */
public final class BlinkAnimation {

    public static final String BONE_NAME = "eye";
    public static final float CLOSED_SCALE_Y = 0.2F;

    private static final float[] TIMES = { 0.0F, 0.375F, 0.4583F, 0.5F, 0.5417F, 0.625F, 1.0F };
    private static final float[] VALUES = { 1.0F, 1.0F, 0.1F, 0.0F, 0.1F, 1.0F, 1.0F };
    private static final float CLIP_LENGTH = 1.0F;

    private BlinkAnimation() {
    }

    /**
     * Returns the eye-bone ScaleY for a time in seconds. The clip plays once in the first second
     * of every interval and holds 1.0 for the rest. With interval 6, local 0.5 gives 0.0, and
     * local 0.48 gives t ≈ 0.52 and scale ≈ 0.048.
     */
    public static float getScaleY(double timeSeconds, long seed, float intervalSeconds) {
        // Clamped to at least the 1-second clip length, so the whole blink always fits inside one
        // interval.
        float interval = Math.max(intervalSeconds, CLIP_LENGTH);
        // The per-seed offset shifts each instance's phase, so blinks are not in sync.
        float offset = seedToUnit(seed) * interval;
        float local = (float) ((timeSeconds + offset) % interval);

        if (local >= CLIP_LENGTH) {
            return 1.0F;
        }

        // TIMES must stay ascending and the same length as VALUES.
        for (int i = 1; i < TIMES.length; i++) {
            if (local <= TIMES[i]) {
                float t = (local - TIMES[i - 1]) / (TIMES[i] - TIMES[i - 1]);
                return Mth.lerp(t, VALUES[i - 1], VALUES[i]);
            }
        }
        return 1.0F;
    }

    /**
     * Mixes the seed and keeps the low 24 bits over 2^24, giving a value in [0, 1).
     */
    private static float seedToUnit(long seed) {
        long h = seed * 0x9E3779B97F4A7C15L;
        h ^= h >>> 32;
        h *= 0xBF58476D1CE4E5B9L;
        h ^= h >>> 29;
        return (h & 0xFFFFFF) / (float) 0x1000000;
    }
}
