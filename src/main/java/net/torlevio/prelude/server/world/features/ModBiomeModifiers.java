/*
 * Declares keys for three NeoForge biome modifiers in the "prelude" namespace and, at bootstrap,
 * binds each key to a modifier definition. Two modifiers add the main and the alternate placed
 * pine features to the mod's pine forest biome during vegetal decoration. The third adds herring
 * spawns to four vanilla ocean biomes. Keys are created once when the class initialises, while
 * holders are looked up from the bootstrap context, so every referenced biome and placed feature
 * must resolve there or getOrThrow fails.
 */
package net.torlevio.prelude.server.world.features;

import java.util.List;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.torlevio.prelude.server.entity.EntityInit;
import net.torlevio.prelude.server.world.PreludeBiomes;

public class ModBiomeModifiers {
    public static final ResourceKey<BiomeModifier> ADD_TREE_PINE = registerKey("add_tree_pine");
    public static final ResourceKey<BiomeModifier> ADD_ALT_TREE_PINE = registerKey("add_tree_pine_alt");
    public static final ResourceKey<BiomeModifier> HERRING_SPAWN = registerKey("spawn_herring");

    public static void bootstrap(BootstrapContext<BiomeModifier> context){

        // Both lookups come from the same context, so the keys they resolve must belong to the
        // same bootstrap run.
        var placedFeatures = context.lookup(Registries.PLACED_FEATURE);
        var biomes = context.lookup(Registries.BIOME);

        context.register(ADD_TREE_PINE, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(PreludeBiomes.PINE_FOREST)),
                HolderSet.direct(placedFeatures.getOrThrow(ModPlacedFeatures.PINE_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION));

        context.register(ADD_ALT_TREE_PINE, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(biomes.getOrThrow(PreludeBiomes.PINE_FOREST)),
                HolderSet.direct(placedFeatures.getOrThrow(ModPlacedFeatures.PINE_ALT_PLACED_KEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION));

        // SpawnerData takes the entity type, weight 69, and group size 3 to 15; the herring type
        // is read with get() here, so it must already be available when bootstrap runs.
        context.register(HERRING_SPAWN, new BiomeModifiers.AddSpawnsBiomeModifier(HolderSet.direct(
                biomes.getOrThrow(Biomes.OCEAN),
                biomes.getOrThrow(Biomes.DEEP_OCEAN),
                biomes.getOrThrow(Biomes.WARM_OCEAN),
                biomes.getOrThrow(Biomes.DEEP_LUKEWARM_OCEAN)
        ), List.of(new MobSpawnSettings.SpawnerData(EntityInit.HERRING.get(), 69, 3, 15))));
    }

    /**
     * Builds a key in the biome-modifier registry, e.g. "spawn_herring" becomes
     * prelude:spawn_herring.
     */
    private static ResourceKey<BiomeModifier> registerKey(String name){
        return ResourceKey.create(NeoForgeRegistries.Keys.BIOME_MODIFIERS, ResourceLocation.fromNamespaceAndPath("prelude", name));
    }
}
