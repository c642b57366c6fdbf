// Stand-in for Minecraft's SynchedEntityData (stub host; not the real one): stores values by accessor id.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> ID_POOL = new HashMap<>();

    private final SyncedDataHolder entity;
    private final Map<Integer, Object> values;

    private SynchedEntityData(SyncedDataHolder entity, Map<Integer, Object> values) {
        this.entity = entity;
        this.values = values;
    }

    /** Ids continue from the nearest superclass that defined any, as in the game. */
    public static <T> EntityDataAccessor<T> defineId(Class<? extends SyncedDataHolder> clazz, EntityDataSerializer<T> serializer) {
        // The game throws once an id passes 254; ids here grow without limit.
        synchronized (ID_POOL) {
            int id;
            if (ID_POOL.containsKey(clazz)) {
                id = ID_POOL.get(clazz) + 1;
            } else {
                id = 0;
                for (Class<?> c = clazz.getSuperclass(); c != null; c = c.getSuperclass()) {
                    if (ID_POOL.containsKey(c)) {
                        id = ID_POOL.get(c) + 1;
                        break;
                    }
                }
            }
            ID_POOL.put(clazz, id);
            return serializer.createAccessor(id);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> accessor) {
        if (!values.containsKey(accessor.id())) {
            throw new IllegalArgumentException("Unknown data item " + accessor.id() + " for " + entity);
        }
        return (T) values.get(accessor.id());
    }

    /**
     * The game also marks a changed value dirty so it is sent to clients; this stub only stores it
     * and notifies the holder.
     */
    public <T> void set(EntityDataAccessor<T> accessor, T value) {
        Object old = get(accessor);
        values.put(accessor.id(), value);
        if (!java.util.Objects.equals(old, value)) {
            entity.onSyncedDataUpdated(accessor);
        }
    }

    public static class Builder {
        private final SyncedDataHolder entity;
        private final Map<Integer, Object> values = new HashMap<>();

        public Builder(SyncedDataHolder entity) {
            this.entity = entity;
        }

        public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
            if (values.containsKey(accessor.id())) {
                throw new IllegalArgumentException("Duplicate id value for " + accessor.id() + "!");
            }
            values.put(accessor.id(), value);
            return this;
        }

        public SynchedEntityData build() {
            return new SynchedEntityData(entity, values);
        }
    }
}
