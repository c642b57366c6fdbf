/*
 * Supplies fixed animation, geometry and texture paths for the Cryolophosaurus and layers
 * procedural motion over the keyframed pose each frame. After the base animation runs, a sway
 * value from the entity bends six tail bones by weighted yaw, then neck1 and head are turned
 * toward the look direction within a narrow range.
 */
package net.torlevio.prelude.client.CreaturesMR.special.cryolophosaurus;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.torlevio.mynt.geckolib.animation.AnimationState;
import net.torlevio.mynt.geckolib.cache.object.GeoBone;
import net.torlevio.mynt.geckolib.constant.DataTickets;
import net.torlevio.mynt.geckolib.model.GeoModel;
import net.torlevio.mynt.geckolib.model.data.EntityModelData;
import net.torlevio.prelude.server.entity.common.special.CryolophosaurusEntity;

public class CryolophosaurusModel extends GeoModel<CryolophosaurusEntity>
{
    @Override
    public ResourceLocation getAnimationResource(CryolophosaurusEntity animatable)
    {
        return ResourceLocation.fromNamespaceAndPath("prelude", "animations/cryolophosaurus.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CryolophosaurusEntity animatable)
    {
        return ResourceLocation.fromNamespaceAndPath("prelude", "geo/cryolophosaurus.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CryolophosaurusEntity animatable)
    {
        return ResourceLocation.fromNamespaceAndPath("prelude", "textures/dinosaurs/cryolophosaurus.png");
    }

    /** Tail bone yaw applied in the last frame, one entry per tail bone. */
    private float[] appliedYaw = null;

    @Override
    public void setCustomAnimations(CryolophosaurusEntity animatable, long instanceId, AnimationState<CryolophosaurusEntity> animationState)
    {
        super.setCustomAnimations(animatable, instanceId, animationState);

        String[] tailBones = new String[] {"tail1", "tail2", "tail3", "tail4", "tail5", "tail6"};
        int boneCount = tailBones.length;
        // Reallocated only when the bone list size changes, so the same array is reused frame
        // after frame.
        if (appliedYaw == null || appliedYaw.length != boneCount)
        {
            appliedYaw = new float[boneCount];
        }

        float sway = animatable.getTailSwayOffset(animationState.getPartialTick());
        float maxYawDeg = 25.0f;
        float halfDegToRad = 0.008726646f;
        // halfDegToRad is pi/360, so baseYaw is sway times 12.5 degrees in radians; with sway 1.0
        // that is about 0.218 rad, and tail2 (weight 2.78) turns about 0.607 rad, near 34.75
        // degrees.
        float baseYaw = sway * maxYawDeg * halfDegToRad;

        float[] weights = new float[] {2.0f, 2.78f, 2.58f, 2.42f, 2.3f, 2.22f};
        for (int i = 0; i < boneCount; i++)
        {
            GeoBone bone = this.getAnimationProcessor().getBone(tailBones[i]);
            // Bones missing from the loaded geometry are skipped, and their appliedYaw entry keeps
            // the previous frame's value.
            if (bone == null)
            {
                continue;
            }
            float w = weights[i];
            float yaw = baseYaw * w;
            // Adds to the keyframed yaw instead of replacing it, so the sway rides on top of the
            // animation.
            bone.setRotY(bone.getRotY() + yaw);
            appliedYaw[i] = yaw;
        }

        // Procedural head turning: neck1 and head follow the clamped head yaw; pitch is left to the animation.
        GeoBone neck = this.getAnimationProcessor().getBone("neck1");
        GeoBone head = this.getAnimationProcessor().getBone("head");

        if (neck != null) {
            EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // Yaw is clamped to plus or minus 20 degrees; a netHeadYaw of 35 becomes 20, about
            // 0.349 rad, set as an absolute value on both bones.
            float clampedYawDeg = Mth.clamp(entityData.netHeadYaw(), -20, 20);
            neck.setRotY(clampedYawDeg * Mth.DEG_TO_RAD);
            head.setRotY(clampedYawDeg * Mth.DEG_TO_RAD);
        }
    }
}
