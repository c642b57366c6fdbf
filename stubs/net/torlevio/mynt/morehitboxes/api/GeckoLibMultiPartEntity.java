// Stand-in for the maker's multi-part entity interface (stub host; not the real one).
package net.torlevio.mynt.morehitboxes.api;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public interface GeckoLibMultiPartEntity<T extends Entity> {
    EntityHitboxData<T> getEntityHitboxData();

    boolean partHurt(MultiPart<T> part, DamageSource source, float amount);
}
