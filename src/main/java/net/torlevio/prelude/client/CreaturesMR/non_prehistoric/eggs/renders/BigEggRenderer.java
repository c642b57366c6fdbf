/*
 * Draws an egg entity with the big egg model and one fixed texture, leaving its size as the model
 * defines it.
 */
package net.torlevio.prelude.client.CreaturesMR.non_prehistoric.eggs.renders;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.torlevio.prelude.client.CreaturesMR.non_prehistoric.eggs.models.BigEggModel;
import net.torlevio.prelude.server.entity.base.PreludeEggEntity;

import org.jetbrains.annotations.NotNull;

public class BigEggRenderer extends MobRenderer<PreludeEggEntity, BigEggModel<PreludeEggEntity>> {
    public BigEggRenderer(final EntityRendererProvider.Context context)
    {
        // The layer is baked from the definition registered in NonPrehistoricModelLayers; 0.25f is
        // the shadow radius.
        super(context, new BigEggModel<>(context.bakeLayer(BigEggModel.LAYER_LOCATION)), 0.25f);
    }

    @Override
    public @NotNull ResourceLocation getTextureLocation(final @NotNull PreludeEggEntity entity) {
        // Every egg this renderer draws gets the same texture, because nothing on the entity
        // changes the result.
        return ResourceLocation.parse("prelude:textures/dinosaurs/eggs/big_egg_common.png");
    }

    @Override
    protected void scale(@NotNull PreludeEggEntity entity, PoseStack poseStack, float partialTickTime) {
        // A factor of 1.0 leaves the pose unchanged; raising it would enlarge the model but not
        // the 0.25 shadow radius set in the constructor.
        final float scale = 1.0F;
        poseStack.scale(scale, scale, scale);
        super.scale(entity, poseStack, partialTickTime);
    }
}
