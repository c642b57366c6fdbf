/*
 * Turns an egg into a newborn Piatnizkysaurus and supplies the item the egg leaves behind when it
 * is killed. hatch() builds a baby at the egg's position, copies the egg's initial size into the
 * hatchling's synced size, and rolls a random gender. It then adds the baby to the level and
 * removes the egg. dropCustomDeathLoot keeps the base loot and adds the species' custom egg item.
 * CreatureAge and SYNCED_SIZE come from PreludeEggEntity.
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
import net.torlevio.prelude.server.entity.common.phase_six.PiatnizkysaurusEntity;
import net.torlevio.prelude.server.items.PreludeItems;

public class PiatnizkysaurusEggEntity extends PreludeEggEntity {

    public PiatnizkysaurusEggEntity(EntityType<? extends PiatnizkysaurusEggEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void hatch() {
        PiatnizkysaurusEntity hatched = EntityInit.PIATNIZKYSAURUS.get().create(this.level());
        // create can return null; in that case nothing spawns, but the egg is still discarded
        // below.
        if (hatched != null) {
            hatched.moveTo(this.position());
            hatched.setBaby(true);
            hatched.setAge(CreatureAge);
            hatched.getEntityData().set(SYNCED_SIZE, this.getInitialSize());
            // Util.getRandom picks one constant uniformly with the egg's RandomSource, so with n
            // constants each has a 1-in-n chance.
            GenderVariation variant = Util.getRandom(GenderVariation.values(), this.random);
            hatched.setGender(variant);
            this.level().addFreshEntity(hatched);
            // Only when Config.enableStarvation is set, and only once the hatchling is in the level.
            if (Config.enableStarvation) {
                hatched.VOLATILEDATA.modifyHunger(-200.0f);
            }
        }
        discard();
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource damageSource, boolean recentlyHit) {
        super.dropCustomDeathLoot(level, damageSource, recentlyHit);
        this.spawnAtLocation(PreludeItems.PIATNIZKYSAURUS_CUSTOM_EGG.get());
    }
}
