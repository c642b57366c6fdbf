/*
 * Hatches a baby Sigilmassasaurus where the egg sits, or drops a Sigilmassasaurus egg item if the
 * egg dies. Data flows one way, from egg to hatchling: position, baby flag, age and synced size
 * are copied over. Gender is chosen at random, and the hatchling enters the level before the egg
 * discards itself.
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
import net.torlevio.prelude.server.entity.common.phase_four.SigilmassasaurusEntity;
import net.torlevio.prelude.server.items.PreludeItems;

public class SigilmassasaurusEggEntity extends PreludeEggEntity {


    public SigilmassasaurusEggEntity(EntityType<? extends SigilmassasaurusEggEntity> type, Level level) {
        super(type, level);
    }

    protected void hatch() {

        SigilmassasaurusEntity hatched = EntityInit.SIGILMASSASAURUS.get().create(this.level());

        if (hatched != null) {
            hatched.moveTo(this.position());
            hatched.setBaby(true);
            hatched.setAge(CreatureAge);
            // The hatchling's synced size starts at the egg's initial size, not at a value of its
            // own.
            hatched.getEntityData().set(SYNCED_SIZE, this.getInitialSize());
            // Every GenderVariation value has an equal chance, drawn from the egg's own random
            // source.
            GenderVariation variant = Util.getRandom(GenderVariation.values(), this.random);
            hatched.setGender(variant);
             this.level().addFreshEntity(hatched);
             if (Config.enableStarvation) hatched.VOLATILEDATA.modifyHunger(-200.0F);
        }

        this.discard();

    }

    protected void dropCustomDeathLoot(ServerLevel level, DamageSource damageSource, boolean recentlyHit) {
        super.dropCustomDeathLoot(level,damageSource,recentlyHit);
        // The item spawns at the egg's location after the parent's drops.
        this.spawnAtLocation(PreludeItems.SIGILMASSASAURUS_CUSTOM_EGG.get());
    }

}
