// Stand-in for the maker's animatable-entity interface (stub host; not the real one).
package net.torlevio.mynt.geckolib.animatable;

import net.minecraft.world.entity.Entity;
import net.torlevio.mynt.geckolib.animatable.instance.AnimatableInstanceCache;
import net.torlevio.mynt.geckolib.animation.AnimatableManager;

public interface GeoEntity {
    void registerControllers(AnimatableManager.ControllerRegistrar controllers);

    AnimatableInstanceCache getAnimatableInstanceCache();

    default double getTick(Object entity) {
        return ((Entity) entity).tickCount;
    }

    /** Starts the named triggerable animation of the named controller. */
    default void triggerAnim(String controllerName, String animName) {
        getAnimatableInstanceCache().getManager().tryTriggerAnimation(controllerName, animName);
    }
}
