/*
 * Defines a persistent mob that both walks and swims. The constructor sets its experience reward
 * and data record, and registerGoals adds strolling, swimming, water-seeking, tempting, fighting,
 * breeding and food-seeking goals on top of the base ones. createAttributes supplies the stats
 * those goals scale. Each tick recomputes the bounding box and advances the swing timer. The body
 * is removed after twenty death ticks, breeding returns an egg entity instead of a baby, and
 * drowning damage is refused outright.
 */
package net.torlevio.prelude.server.entity.common.phase_five;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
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
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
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

public class AraripesuchusEntity extends PreludeEntity implements GeoEntity {
    /**
     * One animation cache per entity, built from this instance; getAnimatableInstanceCache hands
     * back this same object on every call.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public AraripesuchusEntity(EntityType<? extends PreludeEntity> entityType, Level level) {
        super(entityType, level, 0.568f, "araripesuchus", "araripesuchus", "araripesuchus");

        this.xpReward = 5;

        setNoAi(false);
        // Marks the mob persistent so the game does not despawn it when no player is near.
        setPersistenceRequired();

        // Assigned after the superclass constructor returns, so it overwrites any data object the
        // base class set up; the enum arguments set this creature as TERRITORIAL, PISCIVORE,
        // TERRESTRIAL, DIURNAL and PURE.
        this.VOLATILEDATA = new PreludeData(StomachGeneric, 0.025f, IPreludeData.eMood.NEUTRAL,
                IPreludeData.eStaticPersonality.TERRITORIAL, IPreludeData.eDietClass.PISCIVORE,
                IPreludeData.eAmbientationType.TERRESTRIAL, IPreludeData.eActivityPattern.DIURNAL,
                IPreludeData.eDnaPurity.PURE);

    }

    @Override
    protected void registerGoals() {
        // Base goals are registered first and the goals below join them. A lower priority number
        // wins when two goals compete for the same controls, so FloatGoal at 0 outranks everything
        // here.
        super.registerGoals();
        this.goalSelector.addGoal(1,
                new RandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(2,
                new TemptGoal(this, 1.25, Ingredient.of(PreludeItems.FLARE.get()), false));
        this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.goalSelector.addGoal(5, new RandomLookAroundGoal(this));
        // When hurt, the mob targets its attacker, and setAlertOthers makes nearby mobs of the
        // same type take up that target too.
        this.targetSelector.addGoal(6, new HurtByTargetGoal(this).setAlertOthers());
        // Chase speed is 1.867 times the movement attribute: 1.867 × 0.165 ≈ 0.308, nearly double
        // the stroll speed of 1.0 × 0.165. The true flag keeps the pursuit going even when the
        // target is out of sight.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.867, true) {
            protected double getAttackReachSqr(LivingEntity entity) {
                // Squared reach is 2.0 plus the target's width squared; a target 0.6 wide gives
                // 2.0 + 0.36 = 2.36, about 1.54 blocks.
                return 2.0 + entity.getBbWidth() * entity.getBbWidth();
            }
        });
        this.goalSelector.addGoal(2, new BreedGoal(this, 1.0F));
        this.goalSelector.addGoal(3, new FollowParentGoal(this, 1.1));
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new RandomSwimmingGoal(this, 1.0, 40));
        this.goalSelector.addGoal(1, new TryFindWaterGoal(this));
        this.goalSelector.addGoal(foodGoalPriority,
                new FindFoodGoal(this, foodGoalSpeed, searchRadius));
    }

    @Override
    public void baseTick() {
        super.baseTick();
        // Recomputes the bounding box every tick after the base tick, so a change in the size
        // reported for the current pose takes effect at once instead of waiting for a pose change.
        this.refreshDimensions();
    }

    @Override
    public void aiStep() {
        super.aiStep();

        // Advances the arm-swing counter on each AI step so a swing started by an attack runs its
        // course.
        this.updateSwingTime();
    }

    public static void init() {

    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the generic mob defaults; each add below sets one attribute, and the builder
        // is returned unbuilt for the registering code to finish.
        AttributeSupplier.Builder b = Mob.createMobAttributes();
        b = b.add(Attributes.MAX_HEALTH, 17);
        b = b.add(Attributes.ATTACK_DAMAGE, 1.0);
        b = b.add(Attributes.ATTACK_SPEED, 2);
        b = b.add(Attributes.MOVEMENT_SPEED, 0.165f);
        b = b.add(net.neoforged.neoforge.common.NeoForgeMod.SWIM_SPEED, 1.2);
        b = b.add(Attributes.ARMOR, 1.5f);
        b = b.add(Attributes.FOLLOW_RANGE, 16);
        b = b.add(Attributes.KNOCKBACK_RESISTANCE, 2.5f);
        return b;
    }

    protected void tickDeath() {
        ++this.deathTime;
        // The check is for exactly 20, so removal fires once, on the twentieth call after
        // deathTime was 0.
        if (this.deathTime == 20) {
            this.remove(Entity.RemovalReason.KILLED);
        }
    }


    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData) {
        return super.finalizeSpawn(level, difficulty, spawnType, spawnGroupData);
    }

    /**
     * The partner is not consulted: every pairing yields the same egg type.
     */
    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
        // Breeding yields an egg entity, not a baby. create may return null.
        return EggInit.ARARIPESUCHUS_EGG.get().create(level);
    }

    @Override
    public EntityDimensions getDefaultDimensions(Pose poseIn) {
        EntityDimensions size = super.getDefaultDimensions(poseIn);
        // Scaling by 1.0 on both axes returns the superclass size unchanged.
        return size.scale(1.0F, 1.0F);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public net.minecraft.sounds.SoundEvent getHurtSound(net.minecraft.world.damagesource.DamageSource ds) {
        // Looked up in the sound registry by id on each call; an id with no namespace resolves
        // under minecraft.
        return net.minecraft.core.registries.BuiltInRegistries.SOUND_EVENT
                .get(net.minecraft.resources.ResourceLocation.parse("entity.generic.hurt"));
    }

    public net.minecraft.sounds.SoundEvent getDeathSound() {
        return net.minecraft.core.registries.BuiltInRegistries.SOUND_EVENT
                .get(net.minecraft.resources.ResourceLocation.parse("entity.generic.death"));
    }

    @Override
    public boolean hurt(net.minecraft.world.damagesource.DamageSource damageSource, float amount) {
        // Drowning damage is rejected before the superclass sees it, so running out of air does no
        // harm; every other damage source goes through normally.
        if (damageSource.is(net.minecraft.world.damagesource.DamageTypes.DROWN)) {
            return false;
        }
        return super.hurt(damageSource, amount);
    }
}
