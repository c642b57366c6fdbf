// Stand-in for NeoForge's BlockModelProvider / ItemModelProvider (stub host; not the real one).
package net.neoforged.neoforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class BlockModelProvider {
    private final String modid;
    private final String folder;
    final Map<ResourceLocation, BlockModelBuilder> generated = new LinkedHashMap<>();

    public BlockModelProvider(String modid, String folder) {
        this.modid = modid;
        this.folder = folder;
    }

    public BlockModelBuilder getBuilder(String path) {
        ResourceLocation loc = path.contains(":") ? ResourceLocation.parse(path) : ResourceLocation.fromNamespaceAndPath(modid, path);
        if (!loc.getPath().contains("/")) loc = loc.withPrefix(folder + "/");
        return generated.computeIfAbsent(loc, BlockModelBuilder::new);
    }

    public BlockModelBuilder withExistingParent(String name, ResourceLocation parent) {
        // The parent is wrapped unchecked, so a missing parent model passes here, whereas NeoForge
        // resolves it through its file helper and fails on a missing parent while checking is on.
        return getBuilder(name).parent(new ModelFile.UncheckedModelFile(parent));
    }

    public BlockModelBuilder withExistingParent(String name, String parent) {
        return withExistingParent(name, ResourceLocation.parse(parent.contains(":") ? parent : "minecraft:" + parent));
    }

    public BlockModelBuilder singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture) {
        return withExistingParent(name, parent).texture(textureKey, texture);
    }

    /** Stand-in helper: a model on a vanilla block parent with key/texture pairs. */
    public BlockModelBuilder model(String name, String parent, Object... keyTextures) {
        BlockModelBuilder builder = withExistingParent(name, "minecraft:block/" + parent);
        for (int i = 0; i < keyTextures.length; i += 2) builder.texture((String) keyTextures[i], (ResourceLocation) keyTextures[i + 1]);
        return builder;
    }

    public BlockModelBuilder cubeAll(String name, ResourceLocation texture) { return model(name, "cube_all", "all", texture); }
    public BlockModelBuilder cross(String name, ResourceLocation cross) { return model(name, "cross", "cross", cross); }
}
