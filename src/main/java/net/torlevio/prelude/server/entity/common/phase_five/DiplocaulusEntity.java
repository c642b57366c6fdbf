/*
 * Builds a persistent amphibious mob. The constructor swaps in smooth-swimming move and look
 * controls, createNavigation supplies amphibious pathfinding, and registerGoals adds strolling,
 * swimming, water-seeking, tempting, fighting, breeding and food-seeking goals to the base ones.
 * Its movement attribute of 1.0 is scaled down by the move control's separate water and land
 * factors. Drowning damage and pushing by fluids are both switched off. Otherwise each tick
 * refreshes size and swing time, the body is removed after twenty death ticks, and breeding
 * returns an egg entity.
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
import net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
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

public class DiplocaulusEntity extends PreludeEntity implements GeoEntity {
    /**
     * One animation cache per entity, built from this instance and handed back by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public DiplocaulusEntity(EntityType<? extends PreludeEntity> entityType, Level level) {
        super(entityType, level, 0.355f, "diplocaulus", "diplocaulus", "sclerocephalus");

        this.xpReward = 5;

        setNoAi(false);
        // Marks the mob persistent so it is not despawned when players are far away.
        setPersistenceRequired();

        // Assigned after the superclass constructor, replacing any data object set there; the enum
        // arguments set this creature as TERRITORIAL, PISCIVORE, AMPHIBIAN, DIURNAL and PURE.
        this.VOLATILEDATA = new PreludeData(StomachGeneric, 0.025f, IPreludeData.eMood.NEUTRAL,
                IPreludeData.eStaticPersonality.TERRITORIAL, IPreludeData.eDietClass.PISCIVORE,
                IPreludeData.eAmbientationType.AMPHIBIAN, IPreludeData.eActivityPattern.DIURNAL,
                IPreludeData.eDnaPurity.PURE);

        // Axolotl-style smooth swimming movement and look controls
        this.moveControl = new DiplocaulusEntity.AxolotlMoveControl(this);
        // With a limit of 20, the head may turn about 20 degrees off the body's facing before the
        // body is turned to follow it.
        this.lookControl = new DiplocaulusEntity.AxolotlLookControl(this, 20);

    }

    @Override
    protected void registerGoals() {
        // Base goals are registered first. Several goals below share priority 1, and the goal
        // selector resolves them by the controls each claims. Lower numbers outrank higher ones.
        super.registerGoals();
        this.goalSelector.addGoal(1,
                new RandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(1,
                new TemptGoal(this, 1.25, Ingredient.of(PreludeItems.FLARE.get()), false));
        this.goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
        // When hurt, the mob targets its attacker, and setAlertOthers passes that target to nearby
        // mobs of the same type.
        this.targetSelector.addGoal(5, new HurtByTargetGoal(this).setAlertOthers());
        // Goal speed 1.867 times the attribute of 1.0 is then scaled by the move control: 1.867 ×
        // 0.31 ≈ 0.579 in water and 1.867 × 0.1 ≈ 0.187 on land. The true flag keeps it chasing an
        // unseen target.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.867, true) {
            protected double getAttackReachSqr(LivingEntity entity) {
                // Squared reach is 2.0 plus the target's width squared; a target 0.6 wide gives
                // 2.0 + 0.36 = 2.36, about 1.54 blocks.
                return 2.0 + entity.getBbWidth() * entity.getBbWidth();
            }
        });
        this.goalSelector.addGoal(2, new BreedGoal(this, 1.0F));
        this.goalSelector.addGoal(3, new FollowParentGoal(this, 1.1));
        // The 40 sets how rarely a new swim destination is picked; larger values mean longer
        // pauses between swims.
        this.goalSelector.addGoal(1, new RandomSwimmingGoal(this, 1.0, 40));
        // When the mob is out of water, this goal steers it toward nearby water.
        this.goalSelector.addGoal(1, new TryFindWaterGoal(this));
        this.goalSelector.addGoal(foodGoalPriority,
                new FindFoodGoal(this, foodGoalSpeed, searchRadius));
    }

    @Override
    public void baseTick() {
        super.baseTick();
        // Recomputes the bounding box every tick after the base tick, so size changes for the
        // current pose take effect at once.
        this.refreshDimensions();
    }

    @Override
    public void aiStep() {
        super.aiStep();

        // Advances the arm-swing counter each AI step so an attack swing completes over the
        // following ticks.
        this.updateSwingTime();
    }

    public static void init() {

    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the generic mob defaults; each add sets one attribute, and the builder is
        // returned unbuilt.
        AttributeSupplier.Builder b = Mob.createMobAttributes();
        b = b.add(Attributes.MAX_HEALTH, 14);
        b = b.add(Attributes.ATTACK_DAMAGE, 1.0);
        b = b.add(Attributes.ATTACK_SPEED, 2);
        // Much higher than a walker's usual value because AxolotlMoveControl multiplies it down: a
        // goal speed of 1.0 gives 1.0 × 1.0 × 0.31 = 0.31 in water and 1.0 × 1.0 × 0.1 = 0.1 on
        // land.
        b = b.add(Attributes.MOVEMENT_SPEED, 1.0f);
        b = b.add(net.neoforged.neoforge.common.NeoForgeMod.SWIM_SPEED, 1.2);
        b = b.add(Attributes.ARMOR, 1.5f);
        b = b.add(Attributes.FOLLOW_RANGE, 16);
        b = b.add(Attributes.KNOCKBACK_RESISTANCE, 2.5f);
        return b;
    }

    protected void tickDeath() {
        ++this.deathTime;
        // Matching exactly 20 removes the body once, on the twentieth death tick counted from 0.
        if (this.deathTime == 20) {
            this.remove(Entity.RemovalReason.KILLED);
        }
    }


    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData) {
        return super.finalizeSpawn(level, difficulty, spawnType, spawnGroupData);
    }

    /**
     * The partner is ignored, so every pairing yields the same egg type.
     */
    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
        // Breeding produces an egg entity. create may return null.
        return EggInit.DIPLOCAULUS_EGG.get().create(level);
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
        // Drowning damage is refused before the superclass sees it, so the mob can stay out of
        // water or under water without losing health to lack of air.
        if (damageSource.is(net.minecraft.world.damagesource.DamageTypes.DROWN)) {
            return false;
        }
        return super.hurt(damageSource, amount);
    }

    @Override
    public boolean isPushedByFluid() {
        // Returning false stops water currents from moving the mob, so only its own swimming
        // carries it through water.
        return false;
    }

    @Override
    protected PathNavigation createNavigation(Level level) {
        // Mob's constructor obtains navigation through this method; AmphibiousPathNavigation plans
        // routes that can cross both water and land.
        return new AmphibiousPathNavigation(this, level);
    }

    /**
     * An inner class whose tick only defers to SmoothSwimmingLookControl, so head turning follows
     * that class with the yaw limit passed in.
     */
    class AxolotlLookControl extends SmoothSwimmingLookControl {
        public AxolotlLookControl(DiplocaulusEntity axolotl, int maxYRotFromCenter) {
            super(axolotl, maxYRotFromCenter);
        }

        @Override
        public void tick() {
            super.tick();
        }
    }

    static class AxolotlMoveControl extends SmoothSwimmingMoveControl {
        private final DiplocaulusEntity axolotl;

        public AxolotlMoveControl(DiplocaulusEntity axolotl) {
            // The arguments give a maximum pitch turn of 85 and a maximum yaw turn of 10 degrees
            // per tick, a speed factor of 0.31 in water and 0.1 out of it, and false so the
            // control adds no gravity of its own.
            super(axolotl, 85, 10, 0.31f, 0.1f, false);
            this.axolotl = axolotl;
        }

        @Override
        public void tick() {
            super.tick();
        }
    }
}
