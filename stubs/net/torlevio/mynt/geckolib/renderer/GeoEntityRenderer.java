// Stand-in for the maker's geo entity renderer (stub host; not the real one): asks its model for the resources and runs its custom animations; draws nothing.
package net.torlevio.mynt.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.torlevio.mynt.geckolib.animatable.GeoEntity;
import net.torlevio.mynt.geckolib.animation.AnimationState;
import net.torlevio.mynt.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoEntity> extends EntityRenderer<T> {
    protected final GeoModel<T> model;
    /** Stand-in member: the model, animation and texture resources the last render asked for. */
    public List<ResourceLocation> lastResources = List.of();

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public GeoModel<T> getGeoModel() {
        return model;
    }

    @Override
    public ResourceLocation getTextureLocation(T animatable) {
        return model.getTextureResource(animatable);
    }

    @Override
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.pushPose();
        lastResources = List.of(model.getModelResource(entity), model.getAnimationResource(entity), getTextureLocation(entity));
        boolean moving = entity.getDeltaMovement().lengthSqr() > 1.0E-6;
        model.setCustomAnimations(entity, entity.getId(), new AnimationState<>(entity, 0, 0, partialTick, moving));
        poseStack.popPose();
        super.render(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }
}
