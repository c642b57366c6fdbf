/*
 * Sets up a plant-eating mob built on the shared base entity, adding its own goals, stats and
 * lifecycle hooks. The constructor stores the species profile. registerGoals adds wandering,
 * tempting, melee, breeding and food-seeking goals on top of the inherited ones, and
 * createAttributes supplies the stat block for this type. On every tick the bounding box is
 * refreshed and the swing timer advanced. Death removes the body after a fixed delay, breeding
 * yields an egg entity rather than a live young mob, and each instance owns its own GeckoLib
 * animation cache.
 */
package net.torlevio.prelude.server.entity.common.phase_five;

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

public class DiplodocusEntity extends PreludeEntity implements GeoEntity {

    /**
     * Each instance gets its own cache, created with this entity as owner, and GeckoLib reads it
     * back through getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public DiplodocusEntity(EntityType<? extends PreludeEntity> type, Level worldIn) {
        super(type, worldIn, 1.2F, "diplodocus", "diplodocus", "diplodocus");
        this.xpReward = 5;
        // AI is switched on explicitly, and persistence is required, so the mob is not despawned
        // when players are far away.
        this.setNoAi(false);
        this.setPersistenceRequired();

        // This assignment runs after the superclass constructor, so any data the base stored in
        // VOLATILEDATA is replaced by this species profile.
        this.VOLATILEDATA = new PreludeData(StomachGeneric, 0.0125F,
                IPreludeData.eMood.NEUTRAL,
                IPreludeData.eStaticPersonality.TERRITORIAL,
                IPreludeData.eDietClass.HERBIVORE,
                IPreludeData.eAmbientationType.TERRESTRIAL,
                IPreludeData.eActivityPattern.DIURNAL,
                IPreludeData.eDnaPurity.PURE);
    }

    /**
     * Goals are added after super.registerGoals(), so inherited goals stay and these join them. In
     * the goal selector a lower number wins, and goals with the same number cannot interrupt one
     * another.
     */
    protected void registerGoals() {
        super.registerGoals();
        // Stroll, tempt and melee attack all share priority 1, so whichever starts first keeps
        // running until it stops itself. Each of them can still preempt the priority 2 to 4 goals
        // that use the same control flags.
        goalSelector.addGoal(1, new RandomStrollGoal(this, 1.0));
        // A player holding a FLARE item lures the mob at 1.25 times base speed. The false argument
        // means quick player movement does not scare it off.
        goalSelector.addGoal(1, new TemptGoal(this, 1.25, Ingredient.of(PreludeItems.FLARE.get()), false));
        goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        goalSelector.addGoal(3, new WaterAvoidingRandomStrollGoal(this, 1.0));
        goalSelector.addGoal(4, new RandomLookAroundGoal(this));
        // Taking damage makes the attacker the target, and setAlertOthers makes nearby mobs of the
        // same class target it too.
        this.targetSelector.addGoal(5, (new HurtByTargetGoal(this)).setAlertOthers());
        // The mob chases at 1.867 times base speed and keeps pursuing when the target is out of
        // sight (true). The inner method returns 2 plus the target's width squared, so for a
        // target 0.6 wide that is 2.0 + 0.36 = 2.36.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.867D, true) {
            protected double getAttackReachSqr(LivingEntity attackTarget) {
                return 2.0D + attackTarget.getBbWidth() * attackTarget.getBbWidth();
            }});
        this.goalSelector.addGoal(2, new BreedGoal(this, 1.0D));
        this.goalSelector.addGoal(3, new FollowParentGoal(this, 1.1D));
        // FloatGoal at priority 0 outranks every other goal, so staying afloat in water comes
        // first. The food goal that follows takes its priority, speed and radius from fields set
        // outside this file.
        this.goalSelector.addGoal(0, new FloatGoal(this));

        // Food Stuff
        this.goalSelector.addGoal(this.foodGoalPriority, new FindFoodGoal(this, this.foodGoalSpeed, this.searchRadius));
    }

    public void baseTick() {
        super.baseTick();
        // The bounding box is recomputed every tick, so a change in the size this entity reports
        // applies at once instead of waiting for a pose change.
        this.refreshDimensions();
    }

    public void aiStep() {
        super.aiStep();
        // Swing progress advances after the regular AI step, so a swing started by an attack plays
        // through and resets.
        this.updateSwingTime();
    }

    public static void init() {
    }

    @SuppressWarnings("deprecation")
    public static AttributeSupplier.Builder createAttributes() {
        // The builder starts from the vanilla mob defaults. Each add for an attribute the defaults
        // already hold, such as max health, replaces that value.
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        builder = builder.add(Attributes.MAX_HEALTH, 156.0D);
        builder = builder.add(Attributes.ATTACK_DAMAGE, 26.5D);
        builder = builder.add(Attributes.ATTACK_SPEED, 2.0D);
        // The float literal widens to a double of about 0.15600000321865, not exactly 0.156.
        builder = builder.add(Attributes.MOVEMENT_SPEED, 0.156F);
        builder = builder.add(Attributes.ARMOR, 5.0D);
        builder = builder.add(Attributes.FOLLOW_RANGE, 16.0D);
        builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 2.5D);
        return builder;
    }

    /**
     * The death counter rises by one per tick, and the body is removed on exactly tick 20, which
     * is one second at 20 ticks per second. The equality test makes the removal call happen only
     * once.
     */
    protected void tickDeath() {
        ++this.deathTime;
        if (this.deathTime == 20) {
            this.remove(Entity.RemovalReason.KILLED);
        }

    }



    /**
     * Spawn setup passes straight to the superclass with all arguments unchanged, and groupData
     * may be null.
     */
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData groupData) {
        return super.finalizeSpawn(levelAccessor, difficultyInstance, mobSpawnType, groupData);
    }

    @Nullable
    public AgeableMob getBreedOffspring(ServerLevel serverLevel, AgeableMob otherParent) {
        return EggInit.DIPLODOCUS_EGG.get().create(serverLevel);
    }

    /**
     * Scaling by 1.0 on both axes leaves the superclass size unchanged, so a box 2 wide and 3 high
     * stays 2 by 3.
     */
    public EntityDimensions getDefaultDimensions(Pose pose) {
        return super.getDefaultDimensions(pose).scale(1.0F, 1.0F);
    }

    /**
     * Returning true for every entity bypasses the default checks on the other entity, so this
     * mob's collision handling treats every entity as solid.
     */
    public boolean canCollideWith(Entity entity) {
        return true;
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    /**
     * Both sounds are looked up by key on each call. The keys carry no namespace, so they resolve
     * under minecraft to the generic vanilla sounds.
     */
    public SoundEvent getHurtSound(DamageSource damageSourceIn) {
        return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.hurt"));
    }

    public SoundEvent getDeathSound() {
        return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.death"));
    }
}
