// Stand-in for Minecraft's FeatureFlagRegistry (stub host; not the real one).
package net.minecraft.world.flag;

public final class FeatureFlagRegistry {
    public FeatureFlagSet allFlags() { return FeatureFlagSet.ALL; }
}
