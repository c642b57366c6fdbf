/*
 * Sets up a meat-eating mob (62 health, 6 attack damage) on the shared base entity, with its own
 * goals, stats and lifecycle hooks. The constructor writes a carnivore profile. registerGoals puts
 * roaming, luring, retaliation, melee, breeding and food-seeking goals after the inherited ones,
 * and createAttributes provides the type's stat block. Each tick refreshes the hitbox and advances
 * the swing timer. A dead body is removed after twenty ticks, offspring come as an egg entity, and
 * animation state sits in a GeckoLib cache per instance.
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

public class EocarchariaEntity extends PreludeEntity implements GeoEntity {

    /**
     * This per-instance animation cache is created with the entity as its owner and is what
     * getAnimatableInstanceCache returns.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public EocarchariaEntity(EntityType<? extends PreludeEntity> type, Level worldIn) {
        super(type, worldIn, 0.98999F, "eocarcharia", "eocarcharia", "allosaurus");
        this.xpReward = 5;
        // AI stays on, and requiring persistence keeps the mob from despawning when players leave
        // the area.
        this.setNoAi(false);
        this.setPersistenceRequired();

        // This is set once the superclass constructor is done, so the carnivore profile replaces
        // anything the base stored in VOLATILEDATA.
        this.VOLATILEDATA = new PreludeData(StomachGeneric, 0.025F,
                IPreludeData.eMood.NEUTRAL,
                IPreludeData.eStaticPersonality.TERRITORIAL,
                IPreludeData.eDietClass.CARNIVORE,
                IPreludeData.eAmbientationType.TERRESTRIAL,
                IPreludeData.eActivityPattern.DIURNAL,
                IPreludeData.eDnaPurity.PURE);
    }

    /**
     * Goals are added on top of those from super.registerGoals(). A lower number is higher
     * priority, and a goal cannot interrupt one of equal priority.
     */
    protected void registerGoals() {
        super.registerGoals();

        // Stroll, tempt and melee all sit at priority 1 and cannot cut each other off. Each can
        // still interrupt the priority 2 to 4 goals that share control flags with it.
        goalSelector.addGoal(1, new RandomStrollGoal(this, 1.0));
        // This meat eater is still lured by a player holding a FLARE item, at 1.25 times base
        // speed. The false flag keeps fast player movement from scaring it off.
        goalSelector.addGoal(1, new TemptGoal(this, 1.25D, Ingredient.of(PreludeItems.FLARE.get()), false));
        goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        goalSelector.addGoal(3, new WaterAvoidingRandomStrollGoal(this, 1.0));
        goalSelector.addGoal(4, new RandomLookAroundGoal(this));

        // Retaliation targets the attacker, and setAlertOthers sets the same target on nearby mobs
        // of this class.
        this.targetSelector.addGoal(5, (new HurtByTargetGoal(this)).setAlertOthers());
        // The mob charges at 1.867 times base speed and keeps after the target out of sight
        // (true). The inner method gives 2 plus the target width squared, so a 1.4-wide target
        // yields 2.0 + 1.96 = 3.96.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.867D, true) {
            protected double getAttackReachSqr(LivingEntity attackTarget) {
                return 2.0D + attackTarget.getBbWidth() * attackTarget.getBbWidth();
            }});
        this.goalSelector.addGoal(2, new BreedGoal(this, 1.0D));
        this.goalSelector.addGoal(3, new FollowParentGoal(this, 1.1D));
        // FloatGoal at 0 takes precedence over all other goals whenever the mob is in water. The
        // food goal after it draws its priority, speed and radius from inherited fields.
        this.goalSelector.addGoal(0, new FloatGoal(this));

        // Food Stuff
        this.goalSelector.addGoal(this.foodGoalPriority, new FindFoodGoal(this, this.foodGoalSpeed, this.searchRadius));
    }


    public void baseTick() {
        super.baseTick();
        // The hitbox is rebuilt each tick, so changes to the reported size show up immediately
        // rather than on the next pose change.
        this.refreshDimensions();
    }

    public void aiStep() {
        super.aiStep();
        // The swing timer moves on after the usual AI step, so an attack swing progresses and
        // finishes.
        this.updateSwingTime();
    }

    public static void init() {
    }

    @SuppressWarnings("deprecation")
    public static AttributeSupplier.Builder createAttributes() {
        // Vanilla mob defaults form the base, and each add below replaces the default for an
        // attribute already in that set, such as armor.
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        builder = builder.add(Attributes.MAX_HEALTH, 62.0D);
        builder = builder.add(Attributes.ATTACK_DAMAGE, 6.0D);
        builder = builder.add(Attributes.ATTACK_SPEED, 2.0D);
        // The float 0.163F becomes a double of about 0.16300000250339 when passed in.
        builder = builder.add(Attributes.MOVEMENT_SPEED, 0.163F);
        builder = builder.add(Attributes.ARMOR, 2.5D);
        builder = builder.add(Attributes.FOLLOW_RANGE, 16.0D);
        builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 2.5D);
        return builder;
    }

    /**
     * One tick adds one to deathTime, and the body is removed only when the count equals 20. That
     * gives a single removal one second after death at 20 ticks per second.
     */
    protected void tickDeath() {
        ++this.deathTime;
        if (this.deathTime == 20) {
            this.remove(Entity.RemovalReason.KILLED);
        }
    }

    /**
     * Spawn setup goes unchanged to the superclass, and groupData may be null.
     */
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData groupData) {
        return super.finalizeSpawn(levelAccessor, difficultyInstance, mobSpawnType, groupData);
    }

    /**
     * The result ignores otherParent and is a new egg entity of the registered egg type, made in
     * serverLevel but not added to it here. A null from create passes straight through.
     */
    @Nullable
    public AgeableMob getBreedOffspring(ServerLevel serverLevel, AgeableMob otherParent) {
        return EggInit.EOCARCHARIA_EGG.get().create(serverLevel);
    }

    /**
     * Scaling both axes by 1.0 keeps the superclass dimensions, so a 1.5 by 2 box remains 1.5 by
     * 2.
     */
    public EntityDimensions getDefaultDimensions(Pose pose) {
        return super.getDefaultDimensions(pose).scale(1.0F, 1.0F);
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    /**
     * Each call parses the key and looks it up. Keys without a namespace resolve under minecraft,
     * giving the generic vanilla hurt and death sounds.
     */
    public SoundEvent getHurtSound(DamageSource damageSourceIn) {
        return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.hurt"));
    }

    public SoundEvent getDeathSound() {
        return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.death"));
    }
}
