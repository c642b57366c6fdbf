// Stand-in for Minecraft's DamageSources (stub host; not the real one).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    /**
     * Uses the key with no registry lookup; the game throws for an unregistered type.
     */
    public DamageSource source(ResourceKey<DamageType> key) { return new DamageSource(key); }
    public DamageSource source(ResourceKey<DamageType> key, @Nullable Entity causing) { return new DamageSource(key, causing, causing); }
    public DamageSource generic() { return source(DamageTypes.GENERIC); }
    public DamageSource starve() { return source(DamageTypes.STARVE); }
    public DamageSource drown() { return source(DamageTypes.DROWN); }
    public DamageSource genericKill() { return source(DamageTypes.GENERIC_KILL); }
    public DamageSource mobAttack(LivingEntity mob) { return source(DamageTypes.MOB_ATTACK, mob); }
    public DamageSource playerAttack(Player player) { return source(DamageTypes.PLAYER_ATTACK, player); }
}
