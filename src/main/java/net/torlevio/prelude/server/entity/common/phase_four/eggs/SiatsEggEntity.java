/*
 * Turns an egg entity into a baby Siats, or into a dropped Siats egg item when the egg dies. hatch
 * creates the hatchling from the registered entity type. It copies the egg's position and initial
 * size onto the hatchling, picks a random gender and adds it to the level. The egg then removes
 * itself.
 */
package net.torlevio.prelude.server.entity.common.phase_four.eggs;

import net.minecraft.Util;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.torlevio.prelude.Config;
import net.torlevio.prelude.server.entity.EntityInit;
import net.torlevio.prelude.server.entity.base.PreludeEggEntity;
import net.torlevio.prelude.server.entity.base.enums.GenderVariation;
import net.torlevio.prelude.server.entity.common.phase_four.SiatsEntity;
import net.torlevio.prelude.server.items.PreludeItems;

public class SiatsEggEntity extends PreludeEggEntity {


    public SiatsEggEntity(EntityType<? extends SiatsEggEntity> type, Level level) {
        super(type, level);
    }

    protected void hatch() {

        SiatsEntity hatched = EntityInit.SIATS.get().create(this.level());

        // create can return null. The egg is still discarded below, so a failed create leaves
        // neither a hatchling nor an egg.
        if (hatched != null) {
            hatched.moveTo(this.position());
            hatched.setBaby(true);
            hatched.setAge(CreatureAge);
            hatched.getEntityData().set(SYNCED_SIZE, this.getInitialSize());
            GenderVariation variant = Util.getRandom(GenderVariation.values(), this.random);
            hatched.setGender(variant);
             this.level().addFreshEntity(hatched);
             if (Config.enableStarvation) hatched.VOLATILEDATA.modifyHunger(-200.0F);
        }

        // Runs whether or not a hatchling was made, so each call to hatch ends this egg.
        this.discard();

    }

    protected void dropCustomDeathLoot(ServerLevel level, DamageSource damageSource, boolean recentlyHit) {
        super.dropCustomDeathLoot(level,damageSource,recentlyHit);
        // This runs after the parent's loot, so the egg item is added on top of whatever the base
        // class drops.
        this.spawnAtLocation(PreludeItems.SIATS_CUSTOM_EGG.get());
    }

}
