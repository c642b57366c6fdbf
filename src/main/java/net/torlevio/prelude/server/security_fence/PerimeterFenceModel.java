/*
 * Client model of a single textured post box, baked from the perimeter_fence layer and drawn
 * through renderToBuffer with an opaque white tint.
 */
package net.torlevio.prelude.server.security_fence;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/**
 * The fence post WireRenderer draws at each PostBlockEntity. Placeholder shape (the modelled art
 * is missing): one 4x64x4 post, four blocks tall, whose base sits at model Y 24 (the block's floor
 * after WireRenderer's flip).
 */
public class PerimeterFenceModel extends Model {
    /**
     * The layer id is prelude:perimeter_fence#main; createBodyLayer must be registered under it,
     * or baking the layer fails.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("prelude", "perimeter_fence"), "main");
    private final ModelPart post;

    public PerimeterFenceModel(ModelPart root) {
        // Cutout without back-face culling: transparent texels are dropped, and faces stay visible
        // from both sides.
        super(RenderType::entityCutoutNoCull);
        this.post = root.getChild("post");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // A box from Y -64 to 0, shifted by 24, sits at -40..24 in model pixels at 16 pixels per
        // block. X and Z span -2..2, a quarter block wide.
        mesh.getRoot().addOrReplaceChild("post", CubeListBuilder.create().texOffs(0, 0).addBox(-2.0F, -64.0F, -2.0F, 4.0F, 64.0F, 4.0F), PartPose.offset(0.0F, 24.0F, 0.0F));
        return LayerDefinition.create(mesh, 64, 64);
    }

    public void render(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay) {
        // A color of -1 is 0xFFFFFFFF, full-alpha white, so the texture is drawn untinted.
        renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay, -1);
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
        post.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
    }
}
