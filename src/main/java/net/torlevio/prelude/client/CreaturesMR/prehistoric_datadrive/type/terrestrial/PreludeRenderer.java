package net.torlevio.prelude.client.CreaturesMR.prehistoric_datadrive.type.terrestrial;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.torlevio.mynt.geckolib.renderer.GeoEntityRenderer;
import net.torlevio.prelude.server.entity.base.PreludeEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Draws any PreludeEntity with the shared data-driven PreludeModel; model, texture and animation
 * files are picked per entity by the model.
 */
public class PreludeRenderer extends GeoEntityRenderer<PreludeEntity> {
    public PreludeRenderer(EntityRendererProvider.Context context) {
        super(context, new PreludeModel());
        this.shadowRadius = 0.5F;
    }

    @Override
    public void render(@NotNull PreludeEntity entity, float entityYaw, float partialTick, PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLight) {
        // The synced size grows from hatchling to adult; the model is drawn at that scale.
        float scale = entity.getSyncedSize();
        poseStack.pushPose();
        poseStack.scale(scale, scale, scale);
        super.render(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
        poseStack.popPose();
    }
}
