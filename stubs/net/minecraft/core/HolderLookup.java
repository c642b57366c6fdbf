// Stand-in for Minecraft's HolderLookup (stub host; not the real one).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> {
    /**
     * Does no lookup and returns an unbound reference; the game's version resolves the key or
     * throws.
     */
    default Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
        return new Holder.Reference<>(key, null);
    }

    interface RegistryLookup<T> extends HolderLookup<T> {
    }

    interface Provider {
        <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key);

        static Provider empty() {
            return new Provider() {
                @Override
                public <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
                    return new RegistryLookup<T>() { };
                }
            };
        }
    }
}
