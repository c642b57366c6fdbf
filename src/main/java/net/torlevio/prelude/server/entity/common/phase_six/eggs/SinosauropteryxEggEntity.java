/*
 * Produces a baby Sinosauropteryx from this egg and adds the species' egg item to its death drops.
 * In hatch(), a newly created entity is moved onto the egg, flagged as a baby, and aged with the
 * inherited CreatureAge. It receives the egg's initial size and a random gender before it is added
 * to the level. The egg then discards itself whether or not the hatchling was created.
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
import net.torlevio.prelude.server.entity.common.phase_six.SinosauropteryxEntity;
import net.torlevio.prelude.server.items.PreludeItems;

public class SinosauropteryxEggEntity extends PreludeEggEntity {

    public SinosauropteryxEggEntity(EntityType<? extends SinosauropteryxEggEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void hatch() {
        SinosauropteryxEntity hatched = EntityInit.SINOSAUROPTERYX.get().create(this.level());
        if (hatched != null) {
            // moveTo uses the egg's current position, so the baby appears exactly where the egg
            // was.
            hatched.moveTo(this.position());
            hatched.setBaby(true);
            hatched.setAge(CreatureAge);
            hatched.getEntityData().set(SYNCED_SIZE, this.getInitialSize());
            GenderVariation variant = Util.getRandom(GenderVariation.values(), this.random);
            hatched.setGender(variant);
            this.level().addFreshEntity(hatched);
            // Only when Config.enableStarvation is set, once the hatchling is in the level.
            if (Config.enableStarvation) {
                hatched.VOLATILEDATA.modifyHunger(-200.0f);
            }
        }
        // This sits outside the null check, so a failed create still consumes the egg.
        discard();
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource damageSource, boolean recentlyHit) {
        super.dropCustomDeathLoot(level, damageSource, recentlyHit);
        this.spawnAtLocation(PreludeItems.SINOSAUROPTERYX_CUSTOM_EGG.get());
    }
}
