/*
 * Defines a lightly built plant-eating mob (16 health, 1.5 attack damage) on top of the shared
 * base entity. The constructor fixes its behavior profile, registerGoals stacks wandering, luring,
 * combat, breeding and food-seeking goals after the inherited ones, and createAttributes gives the
 * stats for the type. Ticking keeps the hitbox and swing timer current, death clears the body
 * after one second, and breeding returns a new egg entity. A per-instance GeckoLib cache holds its
 * animation state.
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

public class DodoEntity extends PreludeEntity implements GeoEntity {

    /**
     * The cache is owned by this instance and handed to GeckoLib on request through
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public DodoEntity(EntityType<? extends PreludeEntity> type, Level worldIn) {
        super(type, worldIn, 0.48999F, "dodo", "dodo", "allosaurus");
        this.xpReward = 5;
        // AI is kept enabled, and setPersistenceRequired stops the mob from despawning when no
        // player is near.
        this.setNoAi(false);
        this.setPersistenceRequired();

        // VOLATILEDATA is set after super(...) has returned, so whatever the base constructor left
        // there is overwritten with this herbivore profile.
        this.VOLATILEDATA = new PreludeData(StomachGeneric, 0.025F,
                IPreludeData.eMood.NEUTRAL,
                IPreludeData.eStaticPersonality.TERRITORIAL,
                IPreludeData.eDietClass.HERBIVORE,
                IPreludeData.eAmbientationType.TERRESTRIAL,
                IPreludeData.eActivityPattern.DIURNAL,
                IPreludeData.eDnaPurity.PURE);
    }

    /**
     * super.registerGoals() runs first so inherited goals are kept. Smaller numbers take
     * precedence, and goals with equal numbers never preempt each other.
     */
    protected void registerGoals() {
        super.registerGoals();

        // Priority 1 is shared by stroll, tempt and melee attack, so none of these cuts off
        // another already running. Any of them can take over from the priority 2 to 4 goals that
        // use the same control flags.
        goalSelector.addGoal(1, new RandomStrollGoal(this, 1.0));
        // A FLARE item in a player's hand draws the mob at 1.25 times base speed. With false,
        // sudden player movement does not break the lure.
        goalSelector.addGoal(1, new TemptGoal(this, 1.25D, Ingredient.of(PreludeItems.FLARE.get()), false));
        goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        goalSelector.addGoal(3, new WaterAvoidingRandomStrollGoal(this, 1.0));
        goalSelector.addGoal(4, new RandomLookAroundGoal(this));

        // Whoever hurts the mob becomes its target, and setAlertOthers passes that target to
        // nearby mobs of the same class.
        this.targetSelector.addGoal(5, (new HurtByTargetGoal(this)).setAlertOthers());
        // Pursuit runs at 1.867 times base speed and continues without line of sight (true). The
        // inner method returns 2 plus the target width squared: a target 1.0 wide gives 2.0 + 1.0
        // = 3.0.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.867D, true) {
            protected double getAttackReachSqr(LivingEntity attackTarget) {
                return 2.0D + attackTarget.getBbWidth() * attackTarget.getBbWidth();
            }});
        this.goalSelector.addGoal(2, new BreedGoal(this, 1.0D));
        this.goalSelector.addGoal(3, new FollowParentGoal(this, 1.1D));
        // Floating sits at priority 0 so it beats every other goal while the mob is in water. The
        // food goal after it reads its priority, speed and search radius from inherited fields.
        this.goalSelector.addGoal(0, new FloatGoal(this));

        // Food Stuff
        this.goalSelector.addGoal(this.foodGoalPriority, new FindFoodGoal(this, this.foodGoalSpeed, this.searchRadius));
    }


    public void baseTick() {
        super.baseTick();
        // The dimensions are refreshed each tick so any size change reported for this entity takes
        // effect without a pose change.
        this.refreshDimensions();
    }

    public void aiStep() {
        super.aiStep();
        // The arm-swing timer is advanced after the normal AI step, letting a swing begun by a
        // melee hit run to its end.
        this.updateSwingTime();
    }

    public static void init() {
    }

    @SuppressWarnings("deprecation")
    public static AttributeSupplier.Builder createAttributes() {
        // The builder begins with the vanilla mob attribute set, and each add overwrites any
        // default already present for that attribute.
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        builder = builder.add(Attributes.MAX_HEALTH, 16.0D);
        builder = builder.add(Attributes.ATTACK_DAMAGE, 1.5D);
        builder = builder.add(Attributes.ATTACK_SPEED, 2.0D);
        // As a float, 0.145F widens to a double close to 0.14499999582767, slightly under 0.145.
        builder = builder.add(Attributes.MOVEMENT_SPEED, 0.145F);
        builder = builder.add(Attributes.ARMOR, 2.5D);
        builder = builder.add(Attributes.FOLLOW_RANGE, 16.0D);
        builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 2.5D);
        return builder;
    }

    /**
     * deathTime goes up by one each tick, and removal happens only when it equals 20. The remove
     * call is therefore made once, one second after death at 20 ticks per second.
     */
    protected void tickDeath() {
        ++this.deathTime;
        if (this.deathTime == 20) {
            this.remove(Entity.RemovalReason.KILLED);
        }
    }


    /**
     * Spawn finalization is delegated directly to the superclass with the arguments as given, and
     * groupData may be null.
     */
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData groupData) {
        return super.finalizeSpawn(levelAccessor, difficultyInstance, mobSpawnType, groupData);
    }

    /**
     * The second parent plays no part. A new egg entity is built from the registered egg type in
     * serverLevel, and the caller must handle a null result from create.
     */
    @Nullable
    public AgeableMob getBreedOffspring(ServerLevel serverLevel, AgeableMob otherParent) {
        return EggInit.DODO_EGG.get().create(serverLevel);
    }

    /**
     * A scale of 1.0 on width and height returns the superclass dimensions as they are, so a 0.5
     * by 0.5 box stays 0.5 by 0.5.
     */
    public EntityDimensions getDefaultDimensions(Pose pose) {
        return super.getDefaultDimensions(pose).scale(1.0F, 1.0F);
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    /**
     * The sound keys are parsed on every call and, lacking a namespace, resolve under minecraft to
     * the generic hurt and death sounds.
     */
    public SoundEvent getHurtSound(DamageSource damageSourceIn) {
        return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.hurt"));
    }

    public SoundEvent getDeathSound() {
        return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.death"));
    }
}
