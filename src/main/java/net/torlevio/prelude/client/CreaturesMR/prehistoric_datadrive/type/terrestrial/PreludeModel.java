package net.torlevio.prelude.client.CreaturesMR.prehistoric_datadrive.type.terrestrial;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.torlevio.mynt.geckolib.animation.AnimationState;
import net.torlevio.mynt.geckolib.cache.object.GeoBone;
import net.torlevio.mynt.geckolib.model.GeoModel;
import net.torlevio.mynt.resources.MyntIdentifier;
import net.torlevio.prelude.client.CreaturesMR.prehistoric_datadrive.BlinkAnimation;
import net.torlevio.prelude.server.entity.base.PreludeEntity;

public class PreludeModel extends GeoModel<PreludeEntity> {

    @Override
    public ResourceLocation getAnimationResource(PreludeEntity animatable) {
        return MyntIdentifier.fromNamespaceAndPath("prelude", "mynt/abs/animations/" + animatable.getAnimation() + ".animation.json");
    }

    @Override
    public ResourceLocation getModelResource(PreludeEntity animatable) {
        return MyntIdentifier.fromNamespaceAndPath("prelude", "mynt/abs/geometry/" + animatable.getModel() + ".myntmodel");
    }

    @Override
    public ResourceLocation getTextureResource(PreludeEntity animatable) {
        String texture = animatable.getTexture();
        // The switch has no default, so any new gender constant must be added here.
        final String gender = switch (animatable.getGender()) {
            case MALE -> "male";
            case FEMALE -> "female";
        };
        if (animatable.isBaby())
            return MyntIdentifier.fromNamespaceAndPath("prelude", "textures/dinosaurs/" + texture + "/baby_" + texture + "_" + gender + ".png");

        return MyntIdentifier.fromNamespaceAndPath("prelude", "textures/dinosaurs/" + texture + "/adult_" + texture + "_" + gender + ".png");
    }

    /** Tail bone yaw applied in the last frame, one entry per tail bone. */
    private float[] appliedYaw = null;

    @Override
    public void setCustomAnimations(PreludeEntity animatable, long instanceId, AnimationState<PreludeEntity> animationState)
    {
        super.setCustomAnimations(animatable, instanceId, animationState);
        String[] tailBones = new String[] {"tail1", "tail2", "tail3", "tail4", "tail5", "tail6", "tail7", "tail8", "tail9", "tail10", "tail11", "tail12", "tail13", "tail14", "tail15", "tail16"};
        int boneCount = tailBones.length;
        // Reallocated only when the bone count changes, so the array is reused across frames.
        if (appliedYaw == null || appliedYaw.length != boneCount)
        {
            appliedYaw = new float[boneCount];
        }

        // Partial-tick-interpolated tail sway offset.
        float sway = animatable.getTailSwayOffset(animationState.getPartialTick());
        float maxYawDeg = 25.0f;
        // Per-bone yaw weight.
        //                                      t1    t2    t3    t4    t5    t6    t7    t8    t9    t10   t11   t12   t13   t14   t15   t16
        float[] weights =                   new float[] {3.05f, 3.78f, 3.58f, 3.42f, 3.3f, 3.22f, 3.11f, 3.11f, 3.11f, 3.11f, 3.11f, 3.11f, 3.11f, 3.11f, 3.11f, 3.11f};
        // 0.008726646 is π/360. With sway 0.5, baseYaw = 0.5 × 25 × 0.008726646 ≈ 0.109 rad, and
        // tail2 (×3.78) gets ≈ 0.412 rad.
        float halfDegToRad = 0.008726646f;
        float baseYaw = sway * maxYawDeg * halfDegToRad;

        for (int i = 0; i < boneCount; i++)
        {
            GeoBone bone = this.getAnimationProcessor().getBone(tailBones[i]);
            // Models without this tail bone just skip it.
            if (bone == null)
            {
                continue;
            }
            float w = weights[i];
            float yaw = baseYaw * w;
            // The yaw is added to the animation's value, so the sway layers on top of the
            // keyframed tail.
            bone.setRotY(bone.getRotY() + yaw);
            appliedYaw[i] = yaw;
        }

        // While paused, root pitch and blink keep their last values. Tail sway above has already
        // been applied.
        if (Minecraft.getInstance().isPaused())
        {
            return;
        }

        GeoBone root = this.getAnimationProcessor().getBone("root");
        if (root == null)
        {
            return;
        }

        // Apply pitch-based body tilt for aquatic, amphibian, and aerial entities. This overrides the animation file on rotX so dinosaurs visually match their swim/flight pitch. Land animals keep the animation file's value.
        float partialTick = Minecraft.getInstance().getTimer().getGameTimeDeltaPartialTick(false);
        if (animatable.isAquatic() || animatable.isAmphibian() || animatable.isFlyer())
        {
            // Interpolates between the previous and current pitch so the tilt is smooth between
            // ticks. The result is negated and converted to radians for the bone.
            float pitch = Mth.lerp(partialTick, animatable.xRotO, animatable.getXRot());
            root.setRotX(-pitch * Mth.DEG_TO_RAD);
        }

        // Eye-blink overlay; skip when not configured for the species.
        GeoBone eye = this.getAnimationProcessor().getBone(BlinkAnimation.BONE_NAME);
        if (eye == null)
        {
            return;
        }

        // Fake Death pins the eye closed; the override also suppresses the normal blink cycle.
        if (animatable.isFakeDeath())
        {
            eye.setScaleY(BlinkAnimation.CLOSED_SCALE_Y);
            return;
        }

        // The tick count plus partial tick, divided by 20 ticks per second, gives seconds.
        // instanceId is the seed, so each instance blinks at its own phase on a 6-second cycle.
        double seconds = (animatable.getTick(animatable) + animationState.getPartialTick()) / 20.0;
        eye.setScaleY(BlinkAnimation.getScaleY(seconds, instanceId, 6.0f));
    }
}
