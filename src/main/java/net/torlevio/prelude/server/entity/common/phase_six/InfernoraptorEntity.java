/*
 * Builds a GeckoLib-animated mob on PreludeEntity. The constructor passes a float and three name
 * strings upward and sets the PreludeData profile, and registerGoals adds wandering, tempting,
 * melee, breeding and food-seeking goals. createAttributes gives the stats that every goal's speed
 * multiplier scales. baseTick refreshes the hitbox each tick, aiStep drives the arm swing, dying
 * removes the body after twenty ticks, and breeding returns an egg.
 */
package net.torlevio.prelude.server.entity.common.phase_six;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.torlevio.mynt.geckolib.animatable.GeoEntity;
import net.torlevio.mynt.geckolib.animatable.instance.AnimatableInstanceCache;
import net.torlevio.mynt.geckolib.util.GeckoLibUtil;
import net.torlevio.prelude.server.entity.EggInit;
import net.torlevio.prelude.server.entity.ai.prehistoric.FindFoodGoal;
import net.torlevio.prelude.server.entity.base.PreludeEntity;
import net.torlevio.prelude.server.entity.base.data.IPreludeData;
import net.torlevio.prelude.server.entity.base.data.PreludeData;
import net.torlevio.prelude.server.items.PreludeItems;

public class InfernoraptorEntity extends PreludeEntity implements GeoEntity {
    /**
     * A single animation cache per instance, created from this entity at construction and handed
     * back by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public InfernoraptorEntity(EntityType<? extends PreludeEntity> type, Level levelIn) {
        super(type, levelIn,1.3521111f,
                "infernoraptor",
                "infernoraptor",
                "allosaurus");
        // Vanilla flags
        this.xpReward = 5;
        this.setNoAi(false);
        // Persistence stops the mob from despawning when no player is nearby.
        this.setPersistenceRequired();
        // Fills the profile with the inherited StomachGeneric, the constant 0.025 and the enum
        // values for mood, personality, diet, habitat, activity pattern and DNA purity.
        this.VOLATILEDATA =
                new PreludeData(
                        StomachGeneric,     0.025f,
                        IPreludeData.eMood.SUMMERTIME_SADNESS, IPreludeData.eStaticPersonality.AGRESSIVE,
                        IPreludeData.eDietClass.OMNIVORE, IPreludeData.eAmbientationType.ERROR,
                        IPreludeData.eActivityPattern.NOCTURNAL, IPreludeData.eDnaPurity.HYBRID
                );

    }


    @Override
    protected void registerGoals() {
        // Base goals are added before these. A lower number means higher priority, and a running
        // goal is replaced only by a strictly lower number needing the same controls, so stroll,
        // tempt and melee at priority 1 do not interrupt one another.
        super.registerGoals();
        goalSelector.addGoal(1, new RandomStrollGoal(this, 1.0D));
        // Moves toward a player holding a FLARE item at 1.25 times movement speed, about 0.209
        // with the 0.167 base; false keeps it from being scared off by sudden player movement.
        this.goalSelector.addGoal(1, new TemptGoal(this, 1.25, Ingredient.of(PreludeItems.FLARE.get()), false));
        goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        goalSelector.addGoal(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        goalSelector.addGoal(4, new RandomLookAroundGoal(this));
        // In the target selector: the attacker becomes the target, and setAlertOthers also sets it
        // for nearby mobs of this class within the 32-block follow range.
        targetSelector.addGoal(5, new HurtByTargetGoal(this).setAlertOthers());
        // Pursues at 1.867 times movement speed, roughly 0.312 here, and keeps chasing when the
        // target drops out of sight.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.867D, true) {
            // Computes 2.0 plus the target's width squared, so a target 1.4 wide gives 2.0 + 1.96
            // = 3.96.
            protected double getAttackReachSqr(LivingEntity entity) {
                return (2.0 + entity.getBbWidth() * entity.getBbWidth());
            }
        });
        this.goalSelector.addGoal(2, new BreedGoal(this, 1.0D));
        this.goalSelector.addGoal(3, new FollowParentGoal(this, 1.1D));
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // Priority, speed and radius come from PreludeEntity fields, so its rank against the fixed
        // numbers above is decided there.
        this.goalSelector.addGoal(foodGoalPriority, new FindFoodGoal(this, foodGoalSpeed, searchRadius));
    }

    @Override
    public void baseTick() {
        super.baseTick();
        // Re-applying the dimensions every tick lets any change from getDefaultDimensions show up
        // immediately.
        this.refreshDimensions();
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // Moves the swing counter forward each AI step so an attack swing started by swing() plays
        // out and finishes.
        this.updateSwingTime();
    }

    public static void init() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        builder = builder.add(Attributes.MAX_HEALTH, 65);
        builder = builder.add(Attributes.ATTACK_DAMAGE, 21);
        builder = builder.add(Attributes.ATTACK_SPEED, 2);
        builder = builder.add(Attributes.MOVEMENT_SPEED, 0.167f);
        builder = builder.add(Attributes.ARMOR, 7.5d);
        builder = builder.add(Attributes.FOLLOW_RANGE, 32);
        builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 2.5d);
        return builder;
    }

    // Remove the body 20 ticks after death
    @Override
    protected void tickDeath() {
        this.deathTime++;
        // deathTime climbs by one from zero, so equality triggers exactly once, after twenty
        // ticks.
        if (this.deathTime == 20) {
            this.remove(Entity.RemovalReason.KILLED);
        }
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn) {
        return super.finalizeSpawn(worldIn, difficultyIn, reason, spawnDataIn);
    }

    // Breeding yields an egg rather than a baby
    @Override
    public @Nullable AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent)
    {
        // The other parent plays no part; the result comes from the egg type's create, which may
        // be null.
        return EggInit.INFERNORAPTOR_EGG.get().create(level);
    }

    @Override
    public EntityDimensions getDefaultDimensions(Pose pPose) {
        return super.getDefaultDimensions(pPose).scale(1.0f, 1.0f);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public SoundEvent getHurtSound(DamageSource damageSource) {
        return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.hurt"));
    }

    @Override
    public SoundEvent getDeathSound() {
        return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.death"));
    }
}
