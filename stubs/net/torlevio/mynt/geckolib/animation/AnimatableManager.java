// Stand-in for the maker's controller holder (stub host; not the real one).
package net.torlevio.mynt.geckolib.animation;

import java.util.LinkedHashMap;
import java.util.Map;
import net.torlevio.mynt.geckolib.animatable.GeoEntity;

public class AnimatableManager<T extends GeoEntity> {
    private final T animatable;
    private final Map<String, AnimationController<T>> controllers = new LinkedHashMap<>();

    public AnimatableManager(T animatable) {
        this.animatable = animatable;
        animatable.registerControllers(new ControllerRegistrar(this));
    }

    public Map<String, AnimationController<T>> getAnimationControllers() {
        return controllers;
    }

    public void tryTriggerAnimation(String controllerName, String animName) {
        AnimationController<T> controller = controllers.get(controllerName);
        if (controller != null) {
            controller.tryTriggerAnimation(animName);
        }
    }

    /** Stand-in member: one animation frame; runs every controller's predicate with this state. */
    public void tick(float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving) {
        for (AnimationController<T> controller : controllers.values()) {
            controller.process(new AnimationState<>(animatable, limbSwing, limbSwingAmount, partialTick, isMoving));
        }
    }

    public static final class ControllerRegistrar {
        private final AnimatableManager<?> manager;

        ControllerRegistrar(AnimatableManager<?> manager) {
            this.manager = manager;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public ControllerRegistrar add(AnimationController<?>... controllers) {
            for (AnimationController controller : controllers) {
                ((Map) manager.controllers).put(controller.getName(), controller);
            }
            return this;
        }
    }
}
