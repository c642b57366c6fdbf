// Stand-in for NeoForge's BlockModelBuilder (stub host; not the real one).
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class BlockModelBuilder extends ModelFile {
    private ResourceLocation parent;
    private final Map<String, String> textures = new LinkedHashMap<>();
    private String renderType;

    public BlockModelBuilder(ResourceLocation location) {
        super(location);
    }

    public BlockModelBuilder parent(ModelFile parent) {
        this.parent = parent.getLocation();
        return this;
    }

    public BlockModelBuilder texture(String key, ResourceLocation texture) {
        textures.put(key, texture.toString());
        return this;
    }

    public BlockModelBuilder renderType(String renderType) {
        this.renderType = renderType;
        return this;
    }

    /**
     * Only parent, textures and render type are written here; NeoForge's builder also writes
     * elements, display transforms and other model fields.
     */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) json.addProperty("parent", parent.toString());
        if (!textures.isEmpty()) {
            JsonObject tex = new JsonObject();
            textures.forEach(tex::addProperty);
            json.add("textures", tex);
        }
        if (renderType != null) json.addProperty("render_type", renderType.contains(":") ? renderType : "minecraft:" + renderType);
        return json;
    }
}
