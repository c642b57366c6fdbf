/*
 * Hatches a baby Torvosaurus at the egg's position, or drops a Torvosaurus egg item if the egg
 * dies. The hatchling takes the egg's position, initial size and the age value, and gets a random
 * gender. It is added to the level, and the egg is then discarded whether or not creation
 * succeeded.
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
import net.torlevio.prelude.server.entity.common.phase_four.TorvosaurusEntity;
import net.torlevio.prelude.server.items.PreludeItems;

public class TorvosaurusEggEntity extends PreludeEggEntity {


    public TorvosaurusEggEntity(EntityType<? extends TorvosaurusEggEntity> type, Level level) {
        super(type, level);
    }

    protected void hatch() {

        TorvosaurusEntity hatched = EntityInit.TORVOSAURUS.get().create(this.level());

        // If create returns null, nothing is spawned, yet the egg is still discarded below.
        if (hatched != null) {
            hatched.moveTo(this.position());
            hatched.setBaby(true);
            hatched.setAge(CreatureAge);
            hatched.getEntityData().set(SYNCED_SIZE, this.getInitialSize());
            // The gender is drawn with equal odds per GenderVariation value, using the egg's
            // random source.
            GenderVariation variant = Util.getRandom(GenderVariation.values(), this.random);
            hatched.setGender(variant);
             this.level().addFreshEntity(hatched);
             if (Config.enableStarvation) hatched.VOLATILEDATA.modifyHunger(-200.0F);
        }

        this.discard();

    }

    protected void dropCustomDeathLoot(ServerLevel level, DamageSource damageSource, boolean recentlyHit) {
        super.dropCustomDeathLoot(level,damageSource,recentlyHit);
        // Runs after the parent's drops and adds one Torvosaurus egg item at this location.
        this.spawnAtLocation(PreludeItems.TORVOSAURUS_CUSTOM_EGG.get());
    }

}
