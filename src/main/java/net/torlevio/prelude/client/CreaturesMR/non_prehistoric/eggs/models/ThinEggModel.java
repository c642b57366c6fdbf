/*
 * Single-part entity model for the tall, narrow egg. The static factory builds a mesh with one box
 * named body, and the constructor finds that part in the baked root. Rendering draws it without
 * animation. The layer location links the registered mesh to this class.
 */
package net.torlevio.prelude.client.CreaturesMR.non_prehistoric.eggs.models;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Placeholder shape (the modelled art is missing): one 4x8x4 cube standing on the ground.
 */
public class ThinEggModel<T extends Entity> extends EntityModel<T> {
    /**
     * Key used to register and bake this mesh. "main" is the layer within the prelude:thin_egg
     * model.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("prelude", "thin_egg"), "main");
    private final ModelPart body;

    public ThinEggModel(ModelPart root) {
        // The name here and in createBodyLayer must agree, or building the model fails.
        this.body = root.getChild("body");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // The box runs x and z from -2 to 2 and y from -8 to 0. The offset of 24 stands it on the
        // model ground line, so it is twice as tall as it is wide.
        mesh.getRoot().addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-2.0F, -8.0F, -2.0F, 4.0F, 8.0F, 4.0F), PartPose.offset(0.0F, 24.0F, 0.0F));
        // The net is 2*(4+4)=16 by 4+8=12 pixels from 0,0, inside the 32x32 texture.
        return LayerDefinition.create(mesh, 32, 32);
    }

    /**
     * No movement: the rest pose is kept every frame.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
        // Render arguments reach the single part unchanged.
        body.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
    }
}
