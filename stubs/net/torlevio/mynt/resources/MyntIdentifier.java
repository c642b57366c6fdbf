// Stand-in for the maker's resource id helper (stub host; not the real one).
package net.torlevio.mynt.resources;

import net.minecraft.resources.ResourceLocation;

public final class MyntIdentifier {
    private MyntIdentifier() {}

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return ResourceLocation.fromNamespaceAndPath(namespace, path);
    }
}
