// Stand-in for Minecraft's RandomSource (stub host; not the real one): backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create() {
        return new Impl(new Random());
    }

    static RandomSource create(long seed) {
        return new Impl(new Random(seed));
    }

    int nextInt();
    int nextInt(int bound);
    long nextLong();
    boolean nextBoolean();
    float nextFloat();
    double nextDouble();
    double nextGaussian();
    void setSeed(long seed);

    /**
     * Returns min when min >= maxExclusive; the game throws IllegalArgumentException there.
     */
    default int nextInt(int min, int maxExclusive) {
        return min >= maxExclusive ? min : min + nextInt(maxExclusive - min);
    }

    record Impl(Random random) implements RandomSource {
        @Override public int nextInt() { return random.nextInt(); }
        @Override public int nextInt(int bound) { return random.nextInt(bound); }
        @Override public long nextLong() { return random.nextLong(); }
        @Override public boolean nextBoolean() { return random.nextBoolean(); }
        @Override public float nextFloat() { return random.nextFloat(); }
        @Override public double nextDouble() { return random.nextDouble(); }
        @Override public double nextGaussian() { return random.nextGaussian(); }
        @Override public void setSeed(long seed) { random.setSeed(seed); }
    }
}
