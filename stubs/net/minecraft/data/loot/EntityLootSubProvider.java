// Stand-in for the game's EntityLootSubProvider (stub host; not the real one).
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.BiConsumer;
import java.util.stream.Stream;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.storage.loot.LootTable;

/**
 * Unlike the game's class, which skips entity types whose feature flags are not enabled, this stub
 * stores enabledFeatures but never reads it, so every registered type is checked.
 */
public abstract class EntityLootSubProvider implements LootTableSubProvider {
    protected final HolderLookup.Provider registries;
    protected final FeatureFlagSet enabledFeatures;
    private final Map<EntityType<?>, LootTable.Builder> map = new LinkedHashMap<>();

    protected EntityLootSubProvider(FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
        this.enabledFeatures = enabledFeatures;
        this.registries = registries;
    }

    public abstract void generate();

    protected Stream<EntityType<?>> getKnownEntityTypes() {
        return BuiltInRegistries.ENTITY_TYPE.stream();
    }

    protected void add(EntityType<?> type, LootTable.Builder builder) {
        if (map.put(type, builder) != null) throw new IllegalStateException("Duplicate loot table for " + BuiltInRegistries.ENTITY_TYPE.getKey(type));
    }

    /** Every known type that is not MISC needs a table; a MISC type may have none, as in the game. */
    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        generate();
        getKnownEntityTypes().forEach(type -> {
            ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(type).withPrefix("entities/");
            LootTable.Builder builder = map.remove(type);
            if (type.getCategory() != MobCategory.MISC) {
                if (builder == null) throw new IllegalStateException(String.format(Locale.ROOT, "Missing loottable '%s' for '%s'", id, BuiltInRegistries.ENTITY_TYPE.getKey(type)));
                output.accept(ResourceKey.create(Registries.LOOT_TABLE, id), builder);
            } else if (builder != null) {
                throw new IllegalStateException(String.format(Locale.ROOT, "Weird loottable '%s' for '%s', not a LivingEntity so should not have loot", id, BuiltInRegistries.ENTITY_TYPE.getKey(type)));
            }
        });
        if (!map.isEmpty()) throw new IllegalStateException("Created loot tables for entities not supported by datapack: " + map.keySet());
    }
}
