// Stand-in for the maker's per-entity hitbox data (stub host; not the real one): no extra parts.
package net.torlevio.mynt.morehitboxes.api;

import net.minecraft.world.entity.Entity;

public class EntityHitboxData<T extends Entity> {
    private final T entity;

    public EntityHitboxData(T entity) {
        this.entity = entity;
    }

    public T getEntity() {
        return entity;
    }
}
