// Stand-in for NeoForge's DeferredHolder (stub host; not the real one).
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<? extends Registry<R>> registryKey;
    private final ResourceLocation id;
    private T value;

    protected DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        this.registryKey = registryKey;
        this.id = id;
    }

    void bind(T value) { this.value = value; }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        if (value == null) {
            Registry<?> registry = BuiltInRegistries.REGISTRY.get(registryKey.location());
            Object found = registry == null ? null : registry.get(id);
            if (found == null) throw new NullPointerException("Trying to access unbound value: " + id);
            value = (T) found;
        }
        return value;
    }

    @Override
    public R value() { return get(); }

    public ResourceLocation getId() { return id; }
    public ResourceKey<R> getKey() { return ResourceKey.create(registryKey, id); }

    /**
     * Only another DeferredHolder with the same registry key and id counts as equal here;
     * NeoForge's DeferredHolder also equals any reference Holder with the same resource key.
     */
    @Override public boolean equals(Object o) { return o instanceof DeferredHolder<?, ?> h && h.registryKey.equals(registryKey) && h.id.equals(id); }
    @Override public int hashCode() { return id.hashCode(); }
    @Override public String toString() { return "DeferredHolder{" + id + "}"; }
}
