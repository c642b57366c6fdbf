/*
 * Draws an egg entity with the common egg model and a single fixed texture, at the model's own
 * size.
 */
package net.torlevio.prelude.client.CreaturesMR.non_prehistoric.eggs.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.torlevio.prelude.client.CreaturesMR.non_prehistoric.eggs.common_old.CommonEggModel;
import net.torlevio.prelude.server.entity.base.PreludeEggEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Marks the class as client-only, so it is stripped when loaded on a dedicated server.
 */
@OnlyIn(Dist.CLIENT)
public class CommonEggRenderer extends MobRenderer<PreludeEggEntity, CommonEggModel<PreludeEggEntity>> {
    public CommonEggRenderer(final EntityRendererProvider.Context context)
    {
        // The layer is baked from the definition NonPrehistoricModelLayers registers under the same
        // key; 0.25f is the shadow radius.
        super(context, new CommonEggModel<>(context.bakeLayer(CommonEggModel.LAYER_LOCATION)), 0.25f);
    }

    @Override
    public @NotNull ResourceLocation getTextureLocation(final @NotNull PreludeEggEntity entity) {
        // The path resolves under the prelude namespace, so the file must sit in
        // assets/prelude/textures/dinosaurs/eggs.
        return ResourceLocation.parse("prelude:textures/dinosaurs/eggs/egg.png");
    }

    @Override
    protected void scale(@NotNull PreludeEggEntity entity, PoseStack poseStack, float partialTickTime) {
        // A factor of 1.0 keeps the model at its defined size before the superclass scale call
        // runs.
        final float scale = 1.0F;
        poseStack.scale(scale, scale, scale);
        super.scale(entity, poseStack, partialTickTime);
    }
}
