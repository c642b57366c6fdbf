/*
 * Sets up a persistent walking mob whose constructor fixes its experience reward and data record.
 * registerGoals stacks strolling, water-avoiding wandering, tempting, fighting, breeding and
 * food-seeking goals on the base ones. createAttributes supplies heavy stats, 103 health and 17
 * attack damage, for those goals to draw on. Each tick recomputes the bounding box and advances
 * the swing timer. A dead body is removed after twenty death ticks, and breeding returns an egg
 * entity rather than a baby.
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

public class CamarasaurusEntity extends PreludeEntity implements GeoEntity {
    /**
     * One animation cache per entity, built from this instance and returned unchanged by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public CamarasaurusEntity(EntityType<? extends PreludeEntity> entityType, Level level) {
        super(entityType, level, 2.651f, "camarasaurus", "camarasaurus", "camarasaurus");

        this.xpReward = 5;

        setNoAi(false);
        // Marks the mob persistent so it is never despawned for being far from players.
        setPersistenceRequired();

        // Assigned after the superclass constructor, replacing any data object set there; the enum
        // arguments set this creature as TERRITORIAL, HERBIVORE, TERRESTRIAL, DIURNAL and PURE.
        this.VOLATILEDATA = new PreludeData(StomachGeneric, 0.025f, IPreludeData.eMood.NEUTRAL,
                IPreludeData.eStaticPersonality.TERRITORIAL, IPreludeData.eDietClass.HERBIVORE,
                IPreludeData.eAmbientationType.TERRESTRIAL, IPreludeData.eActivityPattern.DIURNAL,
                IPreludeData.eDnaPurity.PURE);

    }

    @Override
    protected void registerGoals() {
        // Base goals go in first. Among the goals below, a lower number takes precedence when two
        // want the same controls, so FloatGoal at 0 comes before all of them.
        super.registerGoals();
        this.goalSelector.addGoal(1,
                new RandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(1,
                new TemptGoal(this, 1.25, Ingredient.of(PreludeItems.FLARE.get()), false));
        this.goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 8.0f));
        // Ranks below the plain RandomStrollGoal at 1, which also drives movement, so this
        // water-avoiding wander can only run while that stroll is not running.
        this.goalSelector.addGoal(3, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
        // When hurt, the mob targets its attacker, and setAlertOthers spreads that target to
        // nearby mobs of the same type.
        this.targetSelector.addGoal(5, new HurtByTargetGoal(this).setAlertOthers());
        // Chase speed is 1.867 times the movement attribute: 1.867 × 0.161 ≈ 0.301. The true flag
        // keeps it chasing a target it can no longer see.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.867, true) {
            protected double getAttackReachSqr(LivingEntity entity) {
                // Squared reach is 2.0 plus the target's width squared; for a target 0.6 wide that
                // is 2.36, about 1.54 blocks.
                return 2.0 + entity.getBbWidth() * entity.getBbWidth();
            }
        });
        this.goalSelector.addGoal(2, new BreedGoal(this, 1.0F));
        this.goalSelector.addGoal(3, new FollowParentGoal(this, 1.1));
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(foodGoalPriority,
                new FindFoodGoal(this, foodGoalSpeed, searchRadius));
    }

    @Override
    public void baseTick() {
        super.baseTick();
        // Recomputes the bounding box every tick after the base tick, so a change in the size for
        // the current pose applies immediately rather than on the next pose change.
        this.refreshDimensions();
    }

    @Override
    public void aiStep() {
        super.aiStep();

        // Advances the arm-swing counter each AI step so an attack swing plays out over the
        // following ticks.
        this.updateSwingTime();
    }

    public static void init() {

    }

    public static AttributeSupplier.Builder createAttributes() {
        // Begins from the generic mob defaults; each add sets one attribute, and the builder is
        // returned for the registering code to build.
        AttributeSupplier.Builder b = Mob.createMobAttributes();
        b = b.add(Attributes.MAX_HEALTH, 103);
        b = b.add(Attributes.ATTACK_DAMAGE, 17.0);
        b = b.add(Attributes.ATTACK_SPEED, 2);
        b = b.add(Attributes.MOVEMENT_SPEED, 0.161f);
        b = b.add(Attributes.ARMOR, 2.5f);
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
     * The partner is ignored, so every pairing produces the same egg type.
     */
    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
        // Offspring is an egg entity. create may return null.
        return EggInit.CAMARASAURUS_EGG.get().create(level);
    }

    @Override
    public EntityDimensions getDefaultDimensions(Pose poseIn) {
        EntityDimensions size = super.getDefaultDimensions(poseIn);
        // Scaling by 1.0 on both axes leaves the superclass size as it is.
        return size.scale(1.0F, 1.0F);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public net.minecraft.sounds.SoundEvent getHurtSound(net.minecraft.world.damagesource.DamageSource ds) {
        // Resolved from the sound registry by id on every call; an id without a namespace resolves
        // under minecraft.
        return net.minecraft.core.registries.BuiltInRegistries.SOUND_EVENT
                .get(net.minecraft.resources.ResourceLocation.parse("entity.generic.hurt"));
    }

    public net.minecraft.sounds.SoundEvent getDeathSound() {
        return net.minecraft.core.registries.BuiltInRegistries.SOUND_EVENT
                .get(net.minecraft.resources.ResourceLocation.parse("entity.generic.death"));
    }
}
