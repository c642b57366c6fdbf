// Stand-in for the maker's per-animatable cache (stub host; not the real one).
package net.torlevio.mynt.geckolib.animatable.instance;

import net.torlevio.mynt.geckolib.animatable.GeoEntity;
import net.torlevio.mynt.geckolib.animation.AnimatableManager;

public class AnimatableInstanceCache {
    private final GeoEntity animatable;
    private AnimatableManager<?> manager;

    public AnimatableInstanceCache(GeoEntity animatable) {
        this.animatable = animatable;
    }

    /** The manager, built on first use (after the animatable is fully constructed). */
    public synchronized AnimatableManager<?> getManager() {
        if (manager == null) {
            manager = new AnimatableManager<>(animatable);
        }
        return manager;
    }
}
