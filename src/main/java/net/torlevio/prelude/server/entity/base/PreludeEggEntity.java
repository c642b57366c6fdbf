/*
 * Base for egg entities that advance an incubation counter on the server and call the subclass's
 * hatch once it reaches getIncubationTime. The counter lives in synced entity data, starting at 0
 * in defineSynchedData. It is saved and loaded under the "Incubation" key, so progress survives
 * reloads. Each server tick takes one step: minus one when cold and above 1, plus two beside a
 * nest block, otherwise plus one. A main-hand interaction holding the CMD item hatches the egg at
 * once, and the egg skips hunger and takes no drowning damage.
 */
package net.torlevio.prelude.server.entity.base;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.torlevio.mynt.client.clock.MyntCalculator;
import net.torlevio.mynt.geckolib.animatable.instance.AnimatableInstanceCache;
import net.torlevio.prelude.server.blocks.PreludeBlocks;
import net.torlevio.prelude.server.entity.base.data.IPreludeData;
import net.torlevio.prelude.server.entity.base.data.PreludeData;
import net.torlevio.prelude.server.items.PreludeItems;

public abstract class PreludeEggEntity extends PreludeEntity 
{
    /**
     * Synced so both sides see incubation progress; tick and readAdditionalSaveData write it on
     * the server.
     */
    public static final EntityDataAccessor<Integer> INCUBATION_TICKS = SynchedEntityData.defineId(PreludeEggEntity.class, EntityDataSerializers.INT);
    public int CreatureAge = (-MyntCalculator.Hours(2));

    public int ShakingStartTime = MyntCalculator.Minutes(4);

    protected PreludeEggEntity(EntityType<?> type, Level world) 
    {
        // The generic cast is unchecked, so no type test happens at this point.
        super((EntityType<? extends Animal>)type, world, 1.0f, "awareness", "awareness", "awareness" );
        this.VOLATILEDATA = new PreludeData(StomachGeneric, 0.025f, IPreludeData.eMood.NULL, IPreludeData.eStaticPersonality.NULL, IPreludeData.eDietClass.NULL, IPreludeData.eAmbientationType.NULL, IPreludeData.eActivityPattern.NULL, IPreludeData.eDnaPurity.NULL);
    }

    @Override
    public boolean EnableHunger() 
    {
        return false;  
    }

    @Override
    public void tick() 
    {
        super.tick();

        // any logic that also needs to run client side goes above this return.
        if (this.level().isClientSide) return;

        // Cold is checked before the nest, so a cold egg above 1 loses a tick even beside a nest.
        // At exactly 1 the cold branch is skipped, so a cold egg swings between 1 and 2, or 1 and
        // 3 with a nest, and never drops below 1 by cooling.
        if (this.isCold() && this.entityData.get(INCUBATION_TICKS) > 1) 
        {
            this.entityData.set(INCUBATION_TICKS, this.entityData.get(INCUBATION_TICKS) - 1);
        } else if (hasHayNearby()) 
        {
            this.entityData.set(INCUBATION_TICKS, this.entityData.get(INCUBATION_TICKS) + 2);
        } else 
        {
            this.entityData.set(INCUBATION_TICKS, this.entityData.get(INCUBATION_TICKS) + 1);
        }

        // This also runs on every later tick while the counter stays at or above the limit. A
        // counter already past it from saved data hatches on the first server tick.
        if (this.entityData.get(INCUBATION_TICKS) >= this.getIncubationTime()) 
        {
            hatch();
        }
    }

    /**
     * Scans the 27 positions of the 3x3x3 cube around the egg's block, corners included, and
     * returns at the first nest block.
     */
    public boolean hasHayNearby() 
    {
        BlockPos center = this.blockPosition();
        for (BlockPos pos : BlockPos.betweenClosed(center.offset(-1, -1, -1), center.offset(1, 1, 1))) {
            if(this.level().getBlockState(pos).is(PreludeBlocks.NEST))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * tick calls this every server tick, so updateSkyBrightness runs on the level just as often.
     * The same light can count as cold in a biome too cold for rain but not in a warm one.
     */
    public boolean isCold() 
    {
        Holder<Biome> biome = this.level().getBiome(this.blockPosition());
        this.level().updateSkyBrightness(); // Ensures the light level considers the current weather & sky state
        
        // Check if the biome is warm enough for rain
        if (biome.value().warmEnoughToRain(this.blockPosition())) {
            // Warm biomes count as cold only in darker light.
            return this.getLightLevelDependentMagicValue() < 0.5F;
        } else {
            // Cold biomes count as cold up to a higher light level.
            return this.getLightLevelDependentMagicValue() < 0.75F;
        }
    }

    
    

    /**
     * tick compares the counter against this every tick; subclasses can override it to change how
     * long an egg takes.
     */
    public int getIncubationTime() 
    {
        return MyntCalculator.Minutes(5);
    }

    public int getIncubationTicks() 
    {
        return this.entityData.get(INCUBATION_TICKS);
    }

    protected abstract void hatch();

    @Override
    public void readAdditionalSaveData(CompoundTag nbt) 
    {
        super.readAdditionalSaveData(nbt);
        // A tag without the Incubation key yields 0, so progress restarts.
        this.entityData.set(INCUBATION_TICKS, nbt.getInt("Incubation"));
    }

    @Override
    public void addAdditionalSaveData(CompoundTag nbt) 
    {
        super.addAdditionalSaveData(nbt);
        nbt.putInt("Incubation", this.entityData.get(INCUBATION_TICKS));
    }

    public static AttributeSupplier.Builder createAttributes() 
    {
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        builder = builder.add(Attributes.MAX_HEALTH, 2.0D);
        builder = builder.add(Attributes.ATTACK_DAMAGE, 99);
        builder = builder.add(Attributes.ATTACK_SPEED, 20);
        builder = builder.add(Attributes.MOVEMENT_SPEED, 0.001f);
        builder = builder.add(Attributes.ARMOR, 7.5D);
        builder = builder.add(Attributes.FOLLOW_RANGE, 16.0D);
        builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 5.5D);
        return builder;
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType spawnReason, @Nullable SpawnGroupData entityData) {

        // The size is written before delegating, so the synced size is already set when the
        // parent's spawn setup runs.
        getEntityData().set(
                SYNCED_SIZE,
                getFinalSize()
        );

        return super.finalizeSpawn(world, difficulty, spawnReason, entityData);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(INCUBATION_TICKS, 0);
    }

    @Override
    public EntityDimensions getDefaultDimensions(Pose pPose) {
        // Scaling by 1 on both axes returns the parent's dimensions unchanged.
        return super.getDefaultDimensions(pPose).scale(1F, 1F);
    }

    @Override
    public void baseTick() {
        super.baseTick();
        // Recomputes the bounding box every tick so it follows any change in getDefaultDimensions.
        this.refreshDimensions();
    }

    public static void init() {

    }
    
    @Override
    public boolean hurt(DamageSource source, float amount) 
    {
        // Returning false means drowning deals no damage and skips the parent's hurt handling.
        if(source.is(DamageTypes.DROWN)) return false;
        return super.hurt(source,amount);
    }

    public AgeableMob getBreedOffspring(ServerLevel serverLevel, AgeableMob ageableMob) 
    {
        return null;
    }

    public float getIntTimer()
    {
        return this.entityData.get(INCUBATION_TICKS);
    }
    
    @Override public InteractionResult mobInteract(Player player, net.minecraft.world.InteractionHand hand) 
    {
        // Runs on the server with the main hand only and hatches regardless of the counter; every
        // other case falls through to the parent.
        if (!this.level().isClientSide && hand == InteractionHand.MAIN_HAND && player.getMainHandItem().is(PreludeItems.CMD.get())) 
        {
            this.hatch();
            return InteractionResult.SUCCESS;

        }
        return super.mobInteract(player, hand);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() 
    {   return cache;
    }
}
