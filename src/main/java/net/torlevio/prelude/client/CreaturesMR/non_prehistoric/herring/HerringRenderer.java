/*
 * Draws the herring mob with a baked HerringModel, a fixed texture and a small shadow. Each frame
 * it tips the fish onto its side when it is out of water and resizes it by the entity's own
 * model_scale; it reads entity state only and keeps none of its own.
 */
package net.torlevio.prelude.client.CreaturesMR.non_prehistoric.herring;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.torlevio.prelude.server.entity.common.non_prehistoric.HerringEntity;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class HerringRenderer extends MobRenderer<HerringEntity, HerringModel<HerringEntity>> {
    public HerringRenderer(EntityRendererProvider.Context context) {
        // The 0.25F argument is the shadow radius handed to MobRenderer.
        super(context, new HerringModel<>(context.bakeLayer(HerringModel.LAYER_LOCATION)), 0.25F);
    }

    @Override
    protected void setupRotations(@NotNull HerringEntity herring, @NotNull PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTicks, float scale) {
        super.setupRotations(herring, poseStack, ageInTicks, rotationYaw, partialTicks, scale);

        // Runs after the base rotations, so the 90-degree roll about Z stacks on the body yaw and
        // lays the fish flat on land.
        if (!herring.isInWater()) {
            poseStack.mulPose(Axis.ZP.rotationDegrees(90.0F));
        }
    }

    @Override
    public @NotNull ResourceLocation getTextureLocation(@NotNull HerringEntity entity) {
        return ResourceLocation.parse("prelude:textures/nonprehistory/fish/herring.png");
    }

    @Override
    protected void scale(@NotNull HerringEntity entity, PoseStack poseStack, float partialTickTime) {
        // The uniform model_scale multiplies into the pose before the parent scale step, so any
        // scaling the parent applies compounds with it.
        float scale = entity.model_scale;
        poseStack.scale(scale, scale, scale);
        super.scale(entity, poseStack, partialTickTime);
    }
}
