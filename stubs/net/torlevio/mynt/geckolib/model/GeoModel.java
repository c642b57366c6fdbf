// Stand-in for the maker's data-driven model (stub host; not the real one): resources and bones by name.
package net.torlevio.mynt.geckolib.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import net.torlevio.mynt.geckolib.animatable.GeoEntity;
import net.torlevio.mynt.geckolib.animation.AnimationState;
import net.torlevio.mynt.geckolib.cache.object.GeoBone;

public abstract class GeoModel<T extends GeoEntity> {
    private final AnimationProcessor processor = new AnimationProcessor();

    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
    }

    public AnimationProcessor getAnimationProcessor() {
        return processor;
    }

    public Optional<GeoBone> getBone(String name) {
        return Optional.ofNullable(processor.getBone(name));
    }

    /** The bones of the loaded geometry (none in the stand-in until one is registered). */
    public static class AnimationProcessor {
        private final Map<String, GeoBone> bones = new LinkedHashMap<>();

        public GeoBone getBone(String name) {
            return bones.get(name);
        }

        /** Stand-in member: adds a bone, as loading the geometry would. */
        public void registerBone(GeoBone bone) {
            bones.put(bone.getName(), bone);
        }
    }
}
