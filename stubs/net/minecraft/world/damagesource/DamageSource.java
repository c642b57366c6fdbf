// Stand-in for Minecraft's DamageSource (stub host; not the real one).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    @Nullable
    private final Entity causingEntity;
    @Nullable
    private final Entity directEntity;

    /** Stand-in constructor: the game's takes a Holder of the damage type. */
    public DamageSource(ResourceKey<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public DamageSource(ResourceKey<DamageType> type) {
        this(type, null, null);
    }

    public boolean is(ResourceKey<DamageType> key) { return type.equals(key); }
    @Nullable public Entity getEntity() { return causingEntity; }
    @Nullable public Entity getDirectEntity() { return directEntity; }

    @Override
    public String toString() { return "DamageSource (" + type.location() + ")"; }
}
