// Stand-in for the maker's hitbox data factory (stub host; not the real one).
package net.torlevio.mynt.morehitboxes.api;

import net.minecraft.world.entity.Entity;

public final class EntityHitboxDataFactory {
    private EntityHitboxDataFactory() {}

    public static <T extends Entity> EntityHitboxData<T> create(T entity) {
        return new EntityHitboxData<>(entity);
    }
}
