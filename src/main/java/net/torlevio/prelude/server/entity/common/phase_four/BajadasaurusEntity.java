/*
 * Defines the Bajadasaurus, the largest creature here at a scale of 1.2F, as a neutral, diurnal,
 * terrestrial herbivore. The constructor installs its data profile, goals use the shared land
 * mode, each tick refreshes dimensions and swing time, and breeding produces a Bajadasaurus egg.
 */
package net.torlevio.prelude.server.entity.common.phase_four;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.torlevio.prelude.server.entity.EggInit;
import net.torlevio.prelude.server.entity.base.PreludeEntity;
import net.torlevio.prelude.server.entity.base.data.IPreludeData.*;
import net.torlevio.prelude.server.entity.base.data.PreludeData;

public class BajadasaurusEntity extends PreludeEntity {

    public BajadasaurusEntity(EntityType<? extends PreludeEntity> type, Level level) {
        super(type, level, 1.2F, "bajadasaurus", "bajadasaurus", "bajadasaurus");
        // Set after super returns: herbivore, terrestrial, diurnal, neutral, with the same generic
        // stomach and 0.025F as the other species.
        this.VOLATILEDATA = new PreludeData(StomachGeneric, 0.025F, eMood.NEUTRAL, eStaticPersonality.NEUTRAL,
                eDietClass.HERBIVORE, eAmbientationType.TERRESTRIAL, eActivityPattern.DIURNAL, eDnaPurity.PURE);
    }

    protected void registerGoals() {
        super.registerGoals();
        // Passes false, the land-mode flag shared by every non-MARINE species in this package.
        this.registerCreatureGoals(false);
    }

    public void baseTick() {
        super.baseTick();
        // The dimensions are refreshed every tick after the base tick, so the bounding box follows
        // the current getDimensions result.
        this.refreshDimensions();
    }

    public void aiStep() {
        super.aiStep();
        // Keeps the swing counter advancing after each AI step, so attack swings end and reset.
        this.updateSwingTime();
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Has the highest health here at 130, with 8 attack damage and 0.15 speed, layered over
        // the vanilla mob attributes.
        return createMobAttributes().add(Attributes.MAX_HEALTH, 130.0D)
                .add(Attributes.ATTACK_DAMAGE, 8.0D).add(Attributes.MOVEMENT_SPEED, 0.15D);
    }

    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        // Returns a new Bajadasaurus egg, which may be null; the other parent has no effect on the
        // result.
        return EggInit.BAJADASAURUS_EGG.get().create(level);
    }
}
