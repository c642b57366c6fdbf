/*
 * Replaces a Santanaraptor egg with a baby Santanaraptor when hatch() runs, and gives the egg an
 * extra drop when it dies. The newborn takes the egg's position and its getInitialSize() value as
 * synced size. It also gets the inherited CreatureAge and a gender drawn from GenderVariation with
 * the egg's own random source. The egg is discarded after the spawn attempt either way.
 */
package net.torlevio.prelude.server.entity.common.phase_six.eggs;

import net.minecraft.Util;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.torlevio.prelude.Config;
import net.torlevio.prelude.server.entity.EntityInit;
import net.torlevio.prelude.server.entity.base.PreludeEggEntity;
import net.torlevio.prelude.server.entity.base.enums.GenderVariation;
import net.torlevio.prelude.server.entity.common.phase_six.SantanaraptorEntity;
import net.torlevio.prelude.server.items.PreludeItems;

public class SantanaraptorEggEntity extends PreludeEggEntity {

    public SantanaraptorEggEntity(EntityType<? extends SantanaraptorEggEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void hatch() {
        SantanaraptorEntity hatched = EntityInit.SANTANARAPTOR.get().create(this.level());
        if (hatched != null) {
            hatched.moveTo(this.position());
            hatched.setBaby(true);
            hatched.setAge(CreatureAge);
            // SYNCED_SIZE is written straight into the hatchling's entity data, so eggs with
            // different initial sizes give babies of different starting size.
            hatched.getEntityData().set(SYNCED_SIZE, this.getInitialSize());
            GenderVariation variant = Util.getRandom(GenderVariation.values(), this.random);
            hatched.setGender(variant);
            this.level().addFreshEntity(hatched);
            // Applied only when Config.enableStarvation is set, after the hatchling is added.
            if (Config.enableStarvation) {
                hatched.VOLATILEDATA.modifyHunger(-200.0f);
            }
        }
        discard();
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource damageSource, boolean recentlyHit) {
        super.dropCustomDeathLoot(level, damageSource, recentlyHit);
        // super runs first so the base loot is kept; the species item is then spawned at the egg's
        // location.
        this.spawnAtLocation(PreludeItems.SANTANARAPTOR_CUSTOM_EGG.get());
    }
}
