// Stand-in for Minecraft's ConfiguredFeature (stub host; not the real one).
package net.minecraft.world.level.levelgen.feature;

public record ConfiguredFeature<FC, F>(F feature, FC config) {
}
