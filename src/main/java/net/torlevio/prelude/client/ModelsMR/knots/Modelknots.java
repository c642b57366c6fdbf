/*
 * Defines a fixed, unanimated model with one root and two branches: a chain of bone, three blade
 * segments and a pint tip, and a separate bain rod with two extension cubes. createBodyLayer
 * builds the mesh, the constructor looks up the named parts in the baked layer, and rendering
 * draws the whole tree from root. setupAnim does nothing, so the pose is exactly the one defined
 * in the layer.
 */
package net.torlevio.prelude.client.ModelsMR.knots;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelknots<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("prelude", "modelknots"), "main");
	public final ModelPart root;
	public final ModelPart bone;
	public final ModelPart blade;
	public final ModelPart blade2;
	public final ModelPart blade3;
	public final ModelPart pint;
	public final ModelPart bain;

	/**
	 * Each getChild name must match a part added under the same parent in createBodyLayer; the
	 * cube_r parts are never looked up and are drawn only through their parents.
	 */
	public Modelknots(ModelPart root) {
		this.root = root.getChild("root");
		this.bone = this.root.getChild("bone");
		this.blade = this.bone.getChild("blade");
		this.blade2 = this.blade.getChild("blade2");
		this.blade3 = this.blade2.getChild("blade3");
		this.pint = this.blade3.getChild("pint");
		this.bain = this.root.getChild("bain");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The root tilt of 1.6581 rad, about 95 degrees about X, turns the whole assembly, whose
		// boxes run along Z, close to upright.
		PartDefinition root = partdefinition.addOrReplaceChild("root", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, -15.0F, 17.0F, 1.6581F, 0.0F, 0.0F));

		// The last of the four boxes sits inside the front of the 25-long shaft and is inflated by
		// 0.2, so it shows just outside it.
		PartDefinition bone = root.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(54, 0).addBox(-1.0F, -1.5F, -25.0F, 2.0F, 3.0F, 25.0F, new CubeDeformation(0.0F)).texOffs(40, 58).addBox(-1.0F, -1.5F, 1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(54, 53).addBox(-2.0F, -3.0F, 0.0F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(48, 60).addBox(-1.0F, -1.5F, -24.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(0.0F, -20.0F, -22.0F, 0.0873F, 0.0F, 0.0F));

		// Blade segments chain end to end, each offset 25 along Z from its parent with its own
		// small negative tilt, so the tilts add up along the length; the CubeDeformation grows
		// more negative down the chain, drawing each segment slightly thinner.
		PartDefinition blade = bone.addOrReplaceChild("blade", CubeListBuilder.create().texOffs(0, 0).addBox(-0.5F, -1.5F, -1.0F, 1.0F, 3.0F, 26.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 3.0F, -0.0873F, 0.0F, 0.0F));

		PartDefinition blade2 = blade.addOrReplaceChild("blade2", CubeListBuilder.create().texOffs(0, 29).addBox(-0.5F, -0.501F, -0.9564F, 1.0F, 3.0F, 26.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, -1.0F, 25.0F, -0.0436F, 0.0F, 0.0F));

		PartDefinition blade3 = blade2.addOrReplaceChild("blade3", CubeListBuilder.create().texOffs(54, 28).addBox(-0.5F, -0.501F, -0.9564F, 1.0F, 3.0F, 13.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(0.0F, 0.0F, 25.0F, -0.0873F, 0.0F, 0.0F));

		PartDefinition pint = blade3.addOrReplaceChild("pint", CubeListBuilder.create().texOffs(24, 58).addBox(-0.5F, -1.4319F, -4.1193F, 1.0F, 3.0F, 3.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(0.0F, 1.2F, 15.0F, -0.0873F, 0.0F, 0.0F));

		pint.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(32, 58).addBox(0.5F, -0.5F, -1.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(-0.5F)), PartPose.offsetAndRotation(-1.0F, -0.9319F, -1.1193F, -0.0873F, 0.0F, 0.0F));

		// bain hangs directly off root rather than bone, so its placement is independent of the
		// blade chain.
		PartDefinition bain = root.addOrReplaceChild("bain", CubeListBuilder.create().texOffs(0, 96).addBox(-1.5F, -2.0F, -1.0F, 3.0F, 5.0F, 27.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -9.0F, -36.0F, 0.0873F, 0.0F, 0.0F));

		bain.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(0, 100).addBox(-0.5F, -1.7F, -1.0F, 3.0F, 5.0F, 23.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-1.0F, 2.0F, 52.0F, -0.1745F, 0.0F, 0.0F));

		// cube_r3 at Z 26 and cube_r2 at Z 52 extend the bain rod in roughly 26-unit steps;
		// cube_r3 reuses bain's texture offset (0, 96).
		bain.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(0, 96).addBox(-0.5F, -2.0F, -1.0F, 3.0F, 5.0F, 27.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-1.0F, 0.0F, 26.0F, -0.0873F, 0.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		// Rendering root draws every descendant, so both branches come out in one call with the
		// given light, overlay and color.
		root.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
