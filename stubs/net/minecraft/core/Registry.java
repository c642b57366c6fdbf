// Stand-in for Minecraft's Registry (stub host; not the real one).
package net.minecraft.core;

import java.util.Collection;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    T get(ResourceLocation id);

    ResourceLocation getKey(T value);

    boolean containsKey(ResourceLocation id);

    Set<ResourceLocation> keySet();

    Stream<T> stream();

    Optional<ResourceKey<T>> getResourceKey(T value);

    void bindTag(TagKey<T> tag, Collection<T> values);

    boolean isInTag(T value, TagKey<T> tag);

    /** Adds the value under the id; used by the registry owners (Registry.register). */
    T registerValue(ResourceLocation id, T value);

    /**
     * Adds through registerValue, which the game's registry interface lacks; the game's register
     * goes through a writable registry instead.
     */
    static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        registry.registerValue(id, value);
        return value;
    }

    static <V, T extends V> T register(Registry<V> registry, String id, T value) {
        return register(registry, ResourceLocation.parse(id), value);
    }

    static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        return register(registry, key.location(), value);
    }
}
