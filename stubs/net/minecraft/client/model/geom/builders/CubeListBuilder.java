// Stand-in for the game's cube list builder (stub host; not the real one): keeps the boxes.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    final List<float[]> boxes = new ArrayList<>();

    public static CubeListBuilder create() {
        return new CubeListBuilder();
    }

    /**
     * The offset is ignored here, while the game uses it for the texture coordinates of the boxes
     * added after it.
     */
    public CubeListBuilder texOffs(int u, int v) {
        return this;
    }

    public CubeListBuilder mirror() {
        return this;
    }

    public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d) {
        boxes.add(new float[] {x, y, z, w, h, d});
        return this;
    }

    public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d, CubeDeformation deformation) {
        return addBox(x - deformation.growX(), y - deformation.growY(), z - deformation.growZ(),
                w + 2 * deformation.growX(), h + 2 * deformation.growY(), d + 2 * deformation.growZ());
    }
}
