/*
 * Resource keys for two configured features in the prelude namespace, prelude:pine and
 * prelude:alt_pine.
 */
package net.torlevio.prelude.server.world.features;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * Keys of the mod's configured features; the tree growers name them.
 */
public class ModConfiguredFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> PINE_KEY = registerKey("pine");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ALT_PINE_KEY = registerKey("alt_pine");

    /**
     * Creates a key only; a lookup with it finds whatever the configured-feature registry holds
     * under that id.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath("prelude", name));
    }
}
