// Stand-in for Minecraft's MappedRegistry (stub host; not the real one).
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    @Override public ResourceKey<? extends Registry<T>> key() { return key; }

    /**
     * Only a duplicate id is rejected; the game's registry also rejects a value registered twice
     * and any addition after it is frozen.
     */
    @Override public T registerValue(ResourceLocation id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in " + key.location());
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    @Override public T get(ResourceLocation id) { return byId.get(id); }
    @Override public ResourceLocation getKey(T value) { return byValue.get(value); }
    @Override public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    @Override public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byId.keySet()); }
    @Override public Stream<T> stream() { return byId.values().stream(); }
    @Override public Iterator<T> iterator() { return byId.values().iterator(); }
    public int size() { return byId.size(); }

    @Override public Optional<ResourceKey<T>> getResourceKey(T value) {
        ResourceLocation id = byValue.get(value);
        return id == null ? Optional.empty() : Optional.of(ResourceKey.create(key, id));
    }

    @Override public void bindTag(TagKey<T> tag, Collection<T> values) {
        Set<T> set = Collections.newSetFromMap(new IdentityHashMap<>());
        set.addAll(values);
        tags.put(tag, set);
    }

    @Override public boolean isInTag(T value, TagKey<T> tag) {
        Set<T> set = tags.get(tag);
        return set != null && set.contains(value);
    }
}
