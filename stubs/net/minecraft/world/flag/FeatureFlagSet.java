// Stand-in for Minecraft's FeatureFlagSet (stub host; not the real one).
package net.minecraft.world.flag;

public final class FeatureFlagSet {
    static final FeatureFlagSet ALL = new FeatureFlagSet();
}
