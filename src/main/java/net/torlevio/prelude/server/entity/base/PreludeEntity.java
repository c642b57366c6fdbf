/*
 * Base class for the mod's prehistoric animals. It keeps hunger, body size, gender, sitting state
 * and an animation name in synced entity data, while species traits such as diet, navigation type,
 * turn speed and the working hunger value come from the IPreludeData object in VOLATILEDATA. Every
 * 100 ticks tick() drains hunger, refreshes the hunger status, applies starvation damage and grows
 * the body toward getFinalSize; on the client it also smooths a tail sway value each tick.
 * mobInteract sends player clicks to a stats panel, forced growth, feeding or a sit toggle.
 * GeckoLib controllers, picked by navigation type, choose looping animations from movement, while
 * animationprocedure plays one-off named animations.
 */
package net.torlevio.prelude.server.entity.base;

import javax.annotation.Nullable;

import net.minecraft.Util;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.torlevio.mynt.client.clock.MyntCalculator;
import net.torlevio.mynt.geckolib.animatable.GeoEntity;
import net.torlevio.mynt.geckolib.animatable.instance.AnimatableInstanceCache;
import net.torlevio.mynt.geckolib.animation.AnimatableManager;
import net.torlevio.mynt.geckolib.animation.AnimationController;
import net.torlevio.mynt.geckolib.animation.AnimationState;
import net.torlevio.mynt.geckolib.animation.PlayState;
import net.torlevio.mynt.geckolib.animation.RawAnimation;
import net.torlevio.mynt.geckolib.util.GeckoLibUtil;
import net.torlevio.mynt.log.MyntLog;
import net.torlevio.mynt.morehitboxes.api.EntityHitboxData;
import net.torlevio.mynt.morehitboxes.api.EntityHitboxDataFactory;
import net.torlevio.mynt.morehitboxes.api.GeckoLibMultiPartEntity;
import net.torlevio.mynt.morehitboxes.api.MultiPart;
import net.torlevio.prelude.Config;
import net.torlevio.prelude.server.entity.ai.prehistoric.FindFoodGoal;
import net.torlevio.prelude.server.entity.ai.prehistoric.SprintingMeleeAttackGoal;
import net.torlevio.prelude.server.entity.base.control.PreludeAquaticRotationControl;
import net.torlevio.prelude.server.entity.base.control.PreludeCustomLookControl;
import net.torlevio.prelude.server.entity.base.control.PreludeCustomMoveControl;
import net.torlevio.prelude.server.entity.base.control.PreludeRotationControl;
import net.torlevio.prelude.server.entity.base.data.IPreludeData;
import net.torlevio.prelude.server.entity.base.enums.GenderVariation;
import net.torlevio.prelude.server.items.PreludeItems;
import net.torlevio.prelude.server.ultilitaries.PreludeTags;

import org.jetbrains.annotations.NotNull;

public abstract class PreludeEntity extends Animal implements GeoEntity, GeckoLibMultiPartEntity<PreludeEntity> {
    /**
     * Per-creature trait and hunger object, never assigned in this class. Several paths null-check
     * it, but internalSetHunger, remove_hunger, the starvation check in tick() and getTurnSpd
     * (when experimental rotation is on) dereference it directly. So it must be set before the
     * first tick while EnableHunger returns true.
     */
    public IPreludeData VOLATILEDATA;
    /**
     * Server-written copy of the VOLATILEDATA hunger, refreshed by internalSetHunger on the server
     * only; isMalnourished reads this copy, so clients see the server's value.
     */
    public static final EntityDataAccessor<Float> SYNCED_HUNGER = SynchedEntityData.defineId(PreludeEntity.class,
            EntityDataSerializers.FLOAT);
    /**
     * Current body size, kept between getInitialSize and getFinalSize by growth and loading, and
     * saved as "CurrentSize".
     */
    public static final EntityDataAccessor<Float> SYNCED_SIZE = SynchedEntityData.defineId(PreludeEntity.class,
            EntityDataSerializers.FLOAT);

    /**
     * Gender id, stored masked to its low 8 bits and saved under the "Variant" key.
     */
    private static final EntityDataAccessor<Integer> PGENDER = SynchedEntityData.defineId(PreludeEntity.class,
            EntityDataSerializers.INT);
    /**
     * Loaded clamped to 0..MyntCalculator.Hours(8); nothing in this class raises it.
     */
    public static final EntityDataAccessor<Integer> MUTATIONPROGRESS = SynchedEntityData.defineId(PreludeEntity.class,
            EntityDataSerializers.INT);

    public static final EntityDataAccessor<Boolean> SITTING = SynchedEntityData.defineId(PreludeEntity.class,
            EntityDataSerializers.BOOLEAN);

    /**
     * Synced animation name with default "undefined"; it is separate from the unsynced
     * animationprocedure field that the procedural controller reads.
     */
    public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.defineId(PreludeEntity.class,
            EntityDataSerializers.STRING);

    protected final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * swinging and lastSwing hold attackingPredicate's state: a swing starts when the attack
     * animation value turns positive and is cleared 20 game ticks after lastSwing.
     */
    public boolean swinging;
    public boolean lastloop;
    public long lastSwing;

    /**
     * "empty" means no one-off animation. Any other name is played once by procedurePredicate and
     * reset to "empty" when the controller stops; while it is set, the land and water predicates
     * return STOP.
     */
    public String animationprocedure = "empty";
    public float neckMaxClamping = 13.0f;
    public float babyNeckMaxClamp = 11.0f;
    public float diplodocusNeckClamp = 9.0f;

    public float flyingEntityTurn = 10.0f;
    public float flyingEntitySpeedModifier = 1.5f;

    // Counts ticks between periodic hunger and growth updates
    private int actionTimer = 0;

    public boolean publicEggBool = true;

    /**
     * Read in this class's constructor when FindFoodGoal is added, so a value a subclass assigns
     * in its own initializers or constructor arrives too late to reach that goal.
     */
    public int foodGoalPriority = 0;
    public double foodGoalSpeed = 1.5;
    public double searchRadius = 16.0;

    public String gecko_model;
    public String gecko_texture;
    public String gecko_animation;

    public float damageMultiplyer = 1.0f;
    /**
     * Hunger capacity. foodStatusUpdater's thresholds sit below it, isMalnourished triggers below
     * half (160 by default), and feedDino caps hunger at it.
     */
    public float StomachGeneric = 320f;
    public float BabyRemoval = 280f;

    // Rotation Threshold and Speed
    public int p_maxTurnX = 85;
    public int p_maxTurnY = 12;
    public float p_inWaterSpeedmodifier = 0.20f;
    public float p_outsiderWaterSpeedmodifier = 0.10f;

    public int p_maxYrotFromCenter = 78;

    /**
     * Client-only tail sway state; tailSwayPrev holds the previous tick's offset so renders can
     * interpolate, and tailSwayVelocity is always reset to zero.
     */
    private float tailSwayOffset;
    private float tailSwayVelocity;
    private float tailSwayPrev;

    /**
     * Adult size given to the constructor; getFinalSize returns it and getInitialSize is one tenth
     * of it.
     */
    public float pmaxSizeRef;


    /**
     * pmaxSize is unboxed into a float field, so a null value throws here.
     */
    public PreludeEntity(EntityType<? extends Animal> type, Level level, Float pmaxSize, @Nullable String rgecko_model, @Nullable String rgecko_texture, @Nullable String rgecko_animation) {
        super(type, level);
        pmaxSizeRef = pmaxSize;
        // The synced defaults were defined before these fields were set, so they are set again here.
        this.entityData.set(SYNCED_HUNGER, this.StomachGeneric);
        this.entityData.set(SYNCED_SIZE, this.getFinalSize());
        this.gecko_model = rgecko_model;
        this.gecko_texture = rgecko_texture;
        this.gecko_animation = rgecko_animation;

        // Marks the creature persistent so the game does not despawn it.
        this.setPersistenceRequired();

        this.lookControl = new PreludeCustomLookControl(this);
        this.moveControl = new PreludeCustomMoveControl(this);
        this.goalSelector.addGoal(foodGoalPriority, new FindFoodGoal(this, foodGoalSpeed, searchRadius));
        // Reach squared is 2 plus the target's width squared; a target 1.5 wide gives 2 + 2.25 =
        // 4.25, about 2.06 blocks.
        this.goalSelector.addGoal(1, new SprintingMeleeAttackGoal(this, 1.9967, true) {
            @Override
            protected double getAttackReachSqr(LivingEntity entity) {
                return 2.0 + entity.getBbWidth() * entity.getBbWidth();
            }
        });
    }

    /**
     * The goal set DodoEntity and DiplocaulusEntity register in registerGoals, shared by creatures
     * with no goal set of their own: swimmers get DiplocaulusEntity's, the rest DodoEntity's. Food and
     * melee goals are added above.
     */
    protected void registerCreatureGoals(boolean swims) {
        this.goalSelector.addGoal(1, new RandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(1, new TemptGoal(this, 1.25, Ingredient.of(PreludeItems.FLARE.get()), false));
        this.goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
        this.targetSelector.addGoal(5, new HurtByTargetGoal(this).setAlertOthers());
        this.goalSelector.addGoal(2, new BreedGoal(this, 1.0));
        this.goalSelector.addGoal(3, new FollowParentGoal(this, 1.1));
        // Swimmers get water-seeking goals; land creatures get FloatGoal at priority 0 so they
        // swim up when submerged, ahead of every other goal.
        if (swims) {
            this.goalSelector.addGoal(1, new RandomSwimmingGoal(this, 1.0, 40));
            this.goalSelector.addGoal(1, new TryFindWaterGoal(this));
        } else {
            this.goalSelector.addGoal(3, new WaterAvoidingRandomStrollGoal(this, 1.0));
            this.goalSelector.addGoal(0, new FloatGoal(this));
        }
    }


    //Getters, Setters, and Helpers
    public IPreludeData getDinoTempData() {
        return this.VOLATILEDATA;
    }

    /**
     * The checks run in a fixed order: stats panel, forced growth, feeding, then sitting. On the
     * server the sit branch catches every main-hand click that is not food, including an empty
     * hand. super.mobInteract is reached only on the client or for a non-food item in the off
     * hand.
     */
    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        // Only shown when VOLATILEDATA exists; otherwise a click with this item falls through to
        // the later branches.
        if (!this.level().isClientSide && hand == InteractionHand.MAIN_HAND && player.getMainHandItem().is(PreludeItems.CMD.get())) {
            if (this.VOLATILEDATA != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("--- Prelude Asset Panel ---\n");
                sb.append("\n");
                sb.append("Life:           -> ").append(this.getHealth()).append("/").append(this.getMaxHealth()).append("\n");
                sb.append("Activity:       -> ").append(this.VOLATILEDATA.getActivityPattern()).append("\n");
                sb.append("Personality:    -> ").append(this.VOLATILEDATA.getPersona()).append("\n");
                sb.append("Diet:           -> ").append(this.VOLATILEDATA.getDiet()).append("\n");
                sb.append("Navegation:     -> ").append(this.VOLATILEDATA.getType()).append("\n");
                sb.append("DNA PURITY:     -> ").append(this.VOLATILEDATA.getPurity()).append("\n");
                sb.append("\n");
                if (Config.experimentalEntityRotation) {
                    sb.append("TurnSpeedFactor:-> ").append(this.getTurnSpd()).append(" per tick").append("\n");
                }
                sb.append("\n");
                sb.append("Sitting:-> ").append(this.isSitting()).append("\n");
                sb.append("Age Calculation:-> ").append(this.CalcAge()).append("\n");
                sb.append("\n");
                sb.append("Gender:         -> ").append(this.getGender()).append("\n");
                sb.append("\n");
                sb.append("Hunger(client): -> ").append(this.VOLATILEDATA.getHunger()).append("/").append(StomachGeneric).append("\n");
                sb.append("Hunger(server): -> ").append(this.getSyncedHunger()).append("/").append(StomachGeneric).append("\n");
                sb.append("Status:         -> ").append(this.VOLATILEDATA.getHungerStatus()).append("\n");
                sb.append("\n");
                // Prints initial, current and final size in that order.
                sb.append("Size:           -> ").append(this.getInitialSize()).append("/").append(entityData.get(SYNCED_SIZE)).append("/").append(getFinalSize()).append("\n");
                sb.append("\n");
                sb.append("Starve?:        -> ").append(Config.enableStarvation).append("\n");
                sb.append("\n");
                player.sendSystemMessage(Component.literal(sb.toString()));
                return InteractionResult.SUCCESS;
            }
        }
        // Super instant size control
        if (!this.level().isClientSide && hand == InteractionHand.MAIN_HAND && player.getMainHandItem().is(PreludeItems.SCHYLUX.get())) {
            MyntLog.myDebug("Forcing Entity Growth to max");
            this.setSyncedSizeDebug();
            return InteractionResult.SUCCESS;
        }
        //Regeneration?
        ItemStack stack = player.getItemInHand(hand);
        // Either hand can feed. The client only reports success, while the server applies the
        // effects. add_hunger is scaled by hungerDecayMultiplyer, so a sitting creature gains 15 ×
        // 0.25 = 3.75 instead of 15.
        if (isFood(stack)) {
            if (!this.level().isClientSide) {
                feedDino(player, stack);
                add_hunger(15f);
                this.heal(3);
            }
            return InteractionResult.sidedSuccess(this.level().isClientSide);
        }

        //Sit?
        if (!this.level().isClientSide && hand == InteractionHand.MAIN_HAND && !isFood(stack)) {
            MyntLog.myDebug("Sitting system called");
            // A standing creature that cannot sit is sent to setSitting(false), so the click
            // changes nothing in that case.
            if (!this.isSitting() && this.canSit()) {
                this.setSitting(true);
            } else {
                this.setSitting(false);
            }
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }

    //Base Hunger Knowledge
    public boolean EnableHunger() {
        return true;
    }


    // Save/Load
    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        if (this.VOLATILEDATA != null) {
            this.VOLATILEDATA.saveNBT(tag);
        }
        tag.putFloat("CurrentSize", getSyncedSize());
        tag.putInt("Variant", getTypeGender());
        tag.putInt("MutProgress", getMutationProgress());
        tag.putBoolean("Sitting", this.isSitting());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        if (this.VOLATILEDATA != null) {
            this.VOLATILEDATA.loadNBT(tag);
        }
        if (tag.contains("CurrentSize")) this.entityData.set(SYNCED_SIZE, Mth.clamp(tag.getFloat("CurrentSize"), this.getInitialSize(), this.getFinalSize()));
        if (tag.contains("MutProgress")) this.entityData.set(MUTATIONPROGRESS, Mth.clamp(tag.getInt("MutProgress"), 0, MyntCalculator.Hours(8)));
        this.setSitting(tag.getBoolean("Sitting"));
        this.entityData.set(PGENDER, tag.getInt("Variant"));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(SYNCED_HUNGER, this.StomachGeneric);
        builder.define(SYNCED_SIZE, this.getFinalSize());
        builder.define(PGENDER, 0);
        builder.define(SITTING, false);
        builder.define(MUTATIONPROGRESS, 0);

        builder.define(ANIMATION, "undefined");
    }

    @Override
    public void tick() {
        super.tick();
        this.actionTimer += 1;
        // Every 100 ticks hunger drops by 0.5 (0.125 while sitting). A full 320 stomach lasts 640
        // cycles, which is 64,000 ticks or about 53 minutes standing.
        if (this.actionTimer >= 100) {
            if (Config.enableSpam) MyntLog.myDebug("Registered an Entity Tick");
            // Hunger
            if (EnableHunger()) {
                // Tick Hunger
                this.remove_hunger(0.5f);
                // Hunger Status Getter
                foodStatusUpdater();

                // Starvation logic testing
                if (Config.enableStarvation) {
                    // Reads the VOLATILEDATA hunger, not the synced copy; each 100-tick cycle at 0
                    // or below deals 2 × damageMultiplyer starvation damage.
                    if ((this.VOLATILEDATA.getHunger() <= 0)) {
                        if (Config.enableSpam) MyntLog.myWarn("Someone is Starving!");
                        this.hurt(this.damageSources().starve(), 2.0f * this.damageMultiplyer);
                    }
                }
            }
            // Size growth logic
            if (this.entityData.get(SYNCED_SIZE) < this.getFinalSize()) {
                // Adds one growth() step per cycle, clamped so the size never passes the final
                // size; refreshDimensions then recomputes the bounding box for the new size.
                this.entityData.set(SYNCED_SIZE, Mth.clamp(this.entityData.get(SYNCED_SIZE) + growth(), getInitialSize(), getFinalSize()));
                if (Config.enableSpam) MyntLog.myWarn(String.valueOf(growth()));
                this.refreshDimensions();
            }
            this.actionTimer = 0;
        }
        // The previous offset is saved before the update so getTailSwayOffset(partialTick) can
        // blend the last two ticks.
        if (level().isClientSide) {
            tailSwayPrev = tailSwayOffset;
            updateProceduralTailSway();
        }
        // Each server tick lets VOLATILEDATA push its values into the synced data.
        if (!level().isClientSide && this.VOLATILEDATA != null) {
            this.VOLATILEDATA.tickSync(this.entityData);
        }
    }

    // === HUNGER ===
    public void internalSetHunger(float value) {
        this.VOLATILEDATA.setHunger(value);
        if (!this.level().isClientSide) {
            this.entityData.set(SYNCED_HUNGER, this.VOLATILEDATA.getHunger());
        }
    }

    /**
     * The amount is scaled by hungerDecayMultiplyer, so 0.5 becomes 0.125 while sitting; change is
     * unboxed, so null throws.
     */
    public void remove_hunger(Float change) {
        this.internalSetHunger(this.VOLATILEDATA.getHunger() - change * this.hungerDecayMultiplyer());
    }

    /**
     * Uses the same sitting multiplier as remove_hunger, so food eaten while sitting counts for a
     * quarter.
     */
    public void add_hunger(Float change) {
        this.internalSetHunger(this.VOLATILEDATA.getHunger() + change * this.hungerDecayMultiplyer());
    }

    public float getSyncedHunger() {
        return this.entityData.get(SYNCED_HUNGER);
    }

    public float getStaticMaxHunger() {
        return this.StomachGeneric;
    }


    public void setSyncedHunger(float hunger) {
        this.entityData.set(SYNCED_HUNGER, hunger);
    }

    /**
     * wrapDegrees keeps the per-tick body turn within -180..180, so a turn from 179° to -179°
     * reads as +2° rather than -358°.
     */
    private float getSignedTurnDelta() {
        return Mth.wrapDegrees(this.yBodyRot - this.yBodyRotO);
    }

    /**
     * Turns under 0.6° per tick count as none; larger turns map to turn/15 clamped to ±1, so 7.5°
     * gives 0.5. The offset moves 24% of the way to that target each tick (0 → 0.12 → 0.2112) and
     * snaps to 0 below 0.003.
     */
    private void updateProceduralTailSway() {
        float turnDegrees = this.getSignedTurnDelta();
        float deadzoneDeg = 0.6f;
        float turnInput = 0.0f;
        if (Math.abs(turnDegrees) >= deadzoneDeg) {
            turnInput = Mth.clamp(turnDegrees / 15.0f, -1.0f, 1.0f);
        }

        float target = turnInput;
        float alpha = 0.24f;
        this.tailSwayOffset += (target - this.tailSwayOffset) * alpha;
        if (Math.abs(this.tailSwayOffset) < 0.003f) this.tailSwayOffset = 0.0f;
        this.tailSwayVelocity = 0.0f;
        this.tailSwayOffset = Mth.clamp(this.tailSwayOffset, -1.5f, 1.5f);
    }

    public float getTailSwayOffset() {
        return this.tailSwayOffset;
    }

    /**
     * Partial tick is clamped to 0..1 before blending from the previous tick's offset to the
     * current one.
     */
    public float getTailSwayOffset(float partialTick) {
        return Mth.lerp(Mth.clamp(partialTick, 0.0f, 1.0f), this.tailSwayPrev, this.tailSwayOffset);
    }

    /**
     * Status thresholds are FULL at 250 or more, HUNGRY at 175, MALNOURISHED at 100 and STARVING
     * at 50. Below 50 the previous status is left as it was. A creature whose hunger is off reads
     * NULL.
     */
    public void foodStatusUpdater() {
        if (this.VOLATILEDATA != null) {
            if (this.VOLATILEDATA.getHunger() >= 250) {
                this.VOLATILEDATA.setHungerStatus(IPreludeData.eHungerStatus.FULL);
            } else if (this.VOLATILEDATA.getHunger() >= 175) {
                this.VOLATILEDATA.setHungerStatus(IPreludeData.eHungerStatus.HUNGRY);
            } else if (this.VOLATILEDATA.getHunger() >= 100) {
                this.VOLATILEDATA.setHungerStatus(IPreludeData.eHungerStatus.MALNOURISHED);
            } else if (this.VOLATILEDATA.getHunger() >= 50) {
                this.VOLATILEDATA.setHungerStatus(IPreludeData.eHungerStatus.STARVING);
            }
        }
        if (this.VOLATILEDATA != null && !this.EnableHunger()) {
            this.VOLATILEDATA.setHungerStatus(IPreludeData.eHungerStatus.NULL);
        }
    }

    /**
     * Caps hunger at StomachGeneric without adding any; the 15-point gain comes from the
     * add_hunger call in mobInteract that runs right after this. The setHunger here does not touch
     * SYNCED_HUNGER, but that following internalSetHunger call does.
     */
    public void feedDino(Player player, ItemStack stack) {
        if (this.VOLATILEDATA != null) {
            float hunger = this.VOLATILEDATA.getHunger();
            float maxHunger = this.StomachGeneric;

            this.playSound(SoundEvents.GENERIC_EAT, 1.0F, 1.0F);

            this.VOLATILEDATA.setHunger(Math.min(maxHunger, hunger));
        }

        // Breeding logic (optional, Minecraft-style)
        if (this.canFallInLove() && !this.isBaby()) {
            this.setInLove(player);
        }

        // Consume item unless creative
        if (!player.getAbilities().instabuild) {
            stack.shrink(1);
        }
    }


    /**
     * Maps the VOLATILEDATA diet to food tags. PISCIVORE takes meat or fish tags, EXPISCIVORE only
     * the fish tag, and OMNIVORE meat, fish or plant. A null VOLATILEDATA or an unlisted diet
     * means nothing counts as food.
     */
    public boolean isFood(ItemStack stack) {
        if (VOLATILEDATA == null) return false;
        IPreludeData.eDietClass dieta = this.VOLATILEDATA.getDiet();
        if (dieta == IPreludeData.eDietClass.CARNIVORE) return this.isMeatFood(stack);
        else if (dieta == IPreludeData.eDietClass.PISCIVORE) return this.isMeatFood(stack) || isFishFood(stack);
        else if (dieta == IPreludeData.eDietClass.EXPISCIVORE) return this.isExFishFood(stack);
        else if (dieta == IPreludeData.eDietClass.HERBIVORE) return this.isPlantFood(stack);
        else if (dieta == IPreludeData.eDietClass.OMNIVORE)
            return this.isMeatFood(stack) || isFishFood(stack) || isPlantFood(stack);
        else if (dieta == IPreludeData.eDietClass.INSECTIVORE) return this.isInsectivoreFood(stack);
        else if (dieta == IPreludeData.eDietClass.DETRITIVORE) return this.isDetritivoreFood(stack);
        return false;
    }

    private boolean isMeatFood(ItemStack stack) {
        return stack.is(PreludeTags.Items.CARNIVORE_FOODS);
    }

    private boolean isInsectivoreFood(ItemStack stack) {
        return stack.is(PreludeTags.Items.INSECTIVORE_FOODS);
    }

    /**
     * Also accepts the carnivore tag, so any caller of this check also accepts meat.
     */
    private boolean isFishFood(ItemStack stack) {
        return stack.is(PreludeTags.Items.PISCIVORE_FOODS) || stack.is(PreludeTags.Items.CARNIVORE_FOODS);
    }

    private boolean isExFishFood(ItemStack stack) {
        return stack.is(PreludeTags.Items.PISCIVORE_FOODS);
    }

    private boolean isPlantFood(ItemStack stack) {
        return stack.is(PreludeTags.Items.HERBIVORE_FOODS);
    }

    private boolean isDetritivoreFood(ItemStack stack) {
        return stack.is(PreludeTags.Items.DETRITIVORE_FOODS);
    }

    // Control Stuff
    protected BodyRotationControl createBodyControl() {
        if (!this.isAquatic() && !this.isAmphibian()) {
            return new PreludeRotationControl(this);
        } else {
            return new PreludeAquaticRotationControl(this);
        }
    }

    /**
     * With experimental rotation on, the species turn speed is doubled while sprinting; otherwise
     * a fixed 1.0 is returned.
     */
    public float getTurnSpd() {
        if (Config.experimentalEntityRotation) {
            if (this.isSprinting()) {
                return this.VOLATILEDATA.getIsleTurnLikeSpeed() * 2.0f;
            } else {
                return this.VOLATILEDATA.getIsleTurnLikeSpeed();
            }
        }
        return 1.0f; // Vanilla default fallback
    }

    public float getFollowSpd() {
        return 0.3f;
    }

    /**
     * Scales turn speed to degrees with a floor of 4: speed 0.1 gives 18, and speed 0.02 gives
     * 3.6, raised to 4.
     */
    public float getMaxYaw() {
        return Math.max(4, getTurnSpd() * 180.0f);
    }

    // Autoalt
    public float getFinalSize() {
        return this.pmaxSizeRef;
    }

    /**
     * A non-negative alt returns the hatch size, and a negative one returns the fixed 0.045.
     */
    public float getInitialAlt(Float alt) {
        if (alt >= 0) {
            return this.getInitialSize();
        }
        return 0.045f;
    }

    /**
     * A creature hatches at a tenth of adult size, for example 0.2 for an adult size of 2.0.
     */
    public float getInitialSize() {
        return this.getFinalSize() / 10f;
    }

    public float getSyncedSize() {
        return this.entityData.get(SYNCED_SIZE);
    }

    public void setSyncedSizeDebug() {
        this.entityData.set(SYNCED_SIZE, getFinalSize());
    }

    /**
     * Divides the size range by the ratio of MyntCalculator.Hours(2) to
     * MyntCalculator.Seconds(5.0f), giving the size added in each 100-tick cycle of tick().
     */
    public float growth() {
        return (getFinalSize() - getInitialSize()) / (MyntCalculator.Hours(2) / (MyntCalculator.Seconds(5.0f)));
    }

    // Gender
    private int getTypeGender() {
        return this.entityData.get(PGENDER);
    }

    /**
     * Masks to 8 bits before lookup, matching the mask setGender applies when storing.
     */
    public GenderVariation getGender() {
        return GenderVariation.byId(this.getTypeGender() & 255);
    }

    public void setGender(GenderVariation variant) {
        this.entityData.set(PGENDER, variant.getId() & 255);
    }

    /**
     * Spawned creatures get a random gender and start at full adult size instead of hatch size.
     */
    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
                                        MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData) {
        GenderVariation variant = Util.getRandom(GenderVariation.values(), this.random);
        this.setGender(variant);
        this.getEntityData().set(SYNCED_SIZE, this.getFinalSize());
        return super.finalizeSpawn(level, difficulty, spawnType, spawnGroupData);
    }

    // Mutation
    public boolean isMutated() {
        if (setMutation(true)) {
            return true;
        }
        return false;
    }

    public boolean setMutation(boolean mutated) {
        return mutated;
    }

    @Nullable
    public boolean blockMutation() {
        return true;
    }

    /**
     * Mutation needs a baby, fall-flying or malnourished creature and blockMutation returning
     * false. blockMutation returns true here, so this returns false unless a subclass overrides
     * it.
     */
    public boolean canMutate() {
        if (this.isBaby() || this.isFallFlying() || this.isMalnourished()) {
            if (this.blockMutation()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Reads the synced hunger, so both sides agree; with the default 320 stomach the cutoff is
     * below 160.
     */
    public boolean isMalnourished() {
        if (this.getSyncedHunger() < this.StomachGeneric / 2) {
            return true;
        }
        return false;
    }

    public int getMutationProgress() {
        return this.entityData.get(MUTATIONPROGRESS);
    }
    // Sitting


    public boolean canSit() {
        if (this.getLastHurtByMob() != null) return false;
        if (this.isMalnourished()) return false;

        if (this.isInWater()) {
            return this.isInWater();
        } else {
            return this.onGround();
        }
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        boolean prev = super.hurt(source, amount);
        if (prev) {
            this.setSitting(false);
            if (!this.getMainHandItem().isEmpty()) {
                this.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
            }
        }
        return prev;
    }

    public boolean isSitting() {
        return this.entityData.get(SITTING);
    }

    public void setSitting(boolean sitting) {
        this.entityData.set(SITTING, sitting);
    }

    /**
     * Sleep is allowed whenever the level is not in daytime.
     */
    public boolean canSleep() {
        if (this.level().isDay()) return false;
        else
        return true;
    }

    // Multipliers
    public float hungerDecayMultiplyer() {
        if (this.isSitting()) {
            return 0.25f;
        }
        return 1.0f;
    }

    /**
     * While sitting, any current path is cancelled and the movement input is zeroed, but
     * super.travel still runs with that zero input.
     */
    @Override
    public void travel(Vec3 vec3d) {
        if (this.isSitting()) {
            if (this.getNavigation().getPath() != null)  this.getNavigation().stop();
            vec3d = Vec3.ZERO;
        }
        super.travel(vec3d);
    }

    private boolean needsRegen() {
        if (this.getHealth() <= 9) {
            return true;
        }
        return false;
    }


    //Animation Predicate/s
    public int ActionEatTime = MyntCalculator.Seconds(2);
    @javax.annotation.Nullable
    public void ActionEat() {
    }

    /**
     * Played only when triggered by name "eat" on the eating controller, whose own predicate
     * always returns STOP.
     */
    public static final RawAnimation EAT_ANIM = RawAnimation.begin().thenPlay("eat");

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    public String getSyncedAnimation() {
        return this.entityData.get(ANIMATION);
    }

    public void setAnimation(String animation) {
        this.entityData.set(ANIMATION, animation);
    }


    /**
     * The navigation type picks which looping controller is added, each with an 11-tick
     * transition. With no VOLATILEDATA, only the attacking, procedural (34-tick transition) and
     * eating controllers exist.
     */
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        if (VOLATILEDATA != null) {
            IPreludeData.eAmbientationType type = this.VOLATILEDATA.getType();
            if (type == IPreludeData.eAmbientationType.TERRESTRIAL || type == IPreludeData.eAmbientationType.PSEUDO_TERRESTRIAL || type == IPreludeData.eAmbientationType.NULL || type == IPreludeData.eAmbientationType.ERROR) {
                data.add(new AnimationController<>(this, "land_predicated", 11, this::LandPredicate));
            }
            if (type == IPreludeData.eAmbientationType.AVIAN || type == IPreludeData.eAmbientationType.PTEROSAUR || type == IPreludeData.eAmbientationType.INSECT) {
                data.add(new AnimationController<>(this, "flight_predicate", 11, this::FlightPredicate));
            }
            if (type == IPreludeData.eAmbientationType.AMPHIBIAN || type == IPreludeData.eAmbientationType.MARINE) {
                data.add(new AnimationController<>(this, "water_predicate", 11, this::AmphimarinePredicate));
            }
        }
        data.add(new AnimationController<>(this, "attacking", 11, this::attackingPredicate));
        data.add(new AnimationController<>(this, "procedural", 34, this::procedurePredicate));
        //Eating
        data.add(new AnimationController(this, "eating_predicate", 11, state -> PlayState.STOP).triggerableAnim("eat", EAT_ANIM));

    }

    /**
     * The creature is treated as idle when not moving with limb swing within ±0.15. Idle or out of
     * water leads to "landed" when on ground and still, otherwise "idle", or "walk" when moving on
     * ground. Moving in water plays "swim".
     */
    private PlayState AmphimarinePredicate(AnimationState event) {
        if (this.animationprocedure.equals("empty")) {
            if (!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F || !this.isInWaterOrBubble()) {
                if (!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F || !this.onGround()) {
                    if (this.onGround() && !event.isMoving()) {
                        return event.setAndContinue(RawAnimation.begin().thenLoop("landed"));
                    }
                    return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
                }
                return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
            }
            return event.setAndContinue(RawAnimation.begin().thenLoop("swim"));
        } else {
            return PlayState.STOP;
        }
    }

    /**
     * The still threshold is limb swing within ±0.05. Still, airborne or sprinting picks "run" if
     * moving while sprinting, "resting" if sitting still on the ground, otherwise "idle". Ordinary
     * movement on the ground plays "walk".
     */
    protected PlayState LandPredicate(AnimationState event) {
        if (this.animationprocedure.equals("empty")) {
            if (!event.isMoving() && event.getLimbSwingAmount() > -0.05F && event.getLimbSwingAmount() < 0.05F || !this.onGround() || this.isSprinting()) {
                if (event.isMoving() && this.isSprinting()) {
                    //Trigger sprinting
                    return event.setAndContinue(RawAnimation.begin().thenLoop("run"));
                } else if ((this.isSitting() && this.onGround()) && !event.isMoving()) {
                    return event.setAndContinue(RawAnimation.begin().thenLoop("resting"));
                }
                //Trigger idle
                return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
            }
            return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
        }
        return PlayState.STOP;
    }

    /**
     * Always stops, so flyers get no looping animation from this class unless a subclass overrides
     * it.
     */
    protected PlayState FlightPredicate(AnimationState event) {
        return PlayState.STOP;
    }

    /**
     * Holds the animationprocedure value seen on the previous call, so a newly set name can be
     * detected.
     */
    String prevAnim = "empty";

    /**
     * A newly set name resets the controller and starts playing once; a stopped controller with a
     * name still set also replays it. If the controller is already stopped right after
     * setAnimation, the name goes back to "empty". With "empty", prevAnim is cleared and the
     * controller stops.
     */
    protected PlayState procedurePredicate(AnimationState event) {
        if ((!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) || !this.animationprocedure.equals(this.prevAnim) && !this.animationprocedure.equals("empty")) {
            if (!this.animationprocedure.equals(this.prevAnim))
                event.getController().forceAnimationReset();
            event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
            if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
                this.animationprocedure = "empty";
                event.getController().forceAnimationReset();
            }
        } else if (this.animationprocedure.equals("empty")) {
            prevAnim = "empty";
            return PlayState.STOP;
        }
        prevAnim = this.animationprocedure;
        return PlayState.CONTINUE;
    }

    /**
     * Once the swing flag is set, "attack" restarts each time the controller stops, until the
     * 20-tick window after lastSwing closes.
     */
    protected PlayState attackingPredicate(AnimationState event) {
        double d1 = this.getX() - this.xOld;
        double d0 = this.getZ() - this.zOld;
        float velocity = (float) Math.sqrt(d1 * d1 + d0 * d0);
        if (this.getAttackAnim(event.getPartialTick()) > 0.0D && !this.swinging) {
            this.swinging = true;
            this.lastSwing = this.level().getGameTime();
        }

        if (this.swinging && this.lastSwing + 20L <= this.level().getGameTime()) {
            this.swinging = false;
        }

        if (this.swinging && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
            event.getController().forceAnimationReset();
            return event.setAndContinue(RawAnimation.begin().thenPlay("attack"));
        }
        return PlayState.CONTINUE;
    }

    private final EntityHitboxData<PreludeEntity> hitboxData = EntityHitboxDataFactory.create(this);

    @Override
    public EntityHitboxData<PreludeEntity> getEntityHitboxData() {
        return this.hitboxData;
    }

    /**
     * Damage to any hitbox part goes through hurt, so part hits also make the creature stand and
     * clear its held item.
     */
    @Override
    public boolean partHurt(MultiPart<PreludeEntity> multiPart, @NotNull DamageSource damageSource, float amount) {
        return hurt(damageSource, amount);
    }

    // Temporary getters
    public String getAnimation() {
        return this.gecko_animation;
    }

    public String getModel() {
        return this.gecko_model;
    }

    public String getTexture() {
        return this.gecko_texture;
    }

    public Item getDietOrderItem() {
        return Items.BONE.asItem();
    }

    /**
     * Age bands are fractions of the range from hatch to adult size. With final 3.0, initial 0.3
     * and range 2.7, a size of 1.2 is past 0.3 + 0.81 = 1.11 but short of 0.3 + 1.809 = 2.109, so
     * it reads "Juvenile".
     */
    public String CalcAge() {
        float initial = this.getInitialSize();
        float finalSize = this.getFinalSize();
        float current = this.getSyncedSize();

        float range = finalSize - initial;

        if (current >= finalSize) {
            return "Full Adult";
        } else if (current >= initial + range * 0.80F) {
            return "Adult";
        } else if (current >= initial + range * 0.67F) {
            return "Sub Adult";
        } else if (current >= initial + range * 0.30F) {
            return "Juvenile";
        } else if (current >= initial + range * 0.10F) {
            return "Baby";
        }
        return "Hatchling";
    }




//      Specific vars to extend
    public boolean isAquatic() {
        if (VOLATILEDATA == null) return false;
        var type = this.VOLATILEDATA.getType();
        if (type == IPreludeData.eAmbientationType.MARINE) return true;
        return false;
    }
    public boolean isAmphibian() {
        if (VOLATILEDATA == null) return false;
        var type = this.VOLATILEDATA.getType();
        if (type == IPreludeData.eAmbientationType.AMPHIBIAN) return true;
        return false;
    }

    /**
     * Only the PTEROSAUR and AVIAN types count as flyers here; INSECT, which also gets the flight
     * controller, does not.
     */
    public boolean isFlyer() {
        if (VOLATILEDATA == null) return false;
        var type = this.VOLATILEDATA.getType();
        if (type == IPreludeData.eAmbientationType.PTEROSAUR) return true;
        if (type == IPreludeData.eAmbientationType.AVIAN) return true;
        return false;
    }
    public boolean isFakeDeath() {
        return false;
    }
    public boolean isCerinizya() {
        return false;
    }
}
