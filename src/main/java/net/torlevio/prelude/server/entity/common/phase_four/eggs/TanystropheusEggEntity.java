/*
 * Hatches a baby Tanystropheus from the egg, or drops a Tanystropheus egg item if the egg dies.
 * The hatchling gets the egg's position, the baby flag, the age, the egg's initial size and a
 * random gender. It is added to the level before any hunger change, and the egg is discarded
 * afterward in every case.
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
import net.torlevio.prelude.server.entity.common.phase_four.TanystropheusEntity;
import net.torlevio.prelude.server.items.PreludeItems;

public class TanystropheusEggEntity extends PreludeEggEntity {


    public TanystropheusEggEntity(EntityType<? extends TanystropheusEggEntity> type, Level level) {
        super(type, level);
    }

    protected void hatch() {

        TanystropheusEntity hatched = EntityInit.TANYSTROPHEUS.get().create(this.level());

        if (hatched != null) {
            hatched.moveTo(this.position());
            hatched.setBaby(true);
            hatched.setAge(CreatureAge);
            hatched.getEntityData().set(SYNCED_SIZE, this.getInitialSize());
            // Picks uniformly among all GenderVariation values, using the egg's random source.
            GenderVariation variant = Util.getRandom(GenderVariation.values(), this.random);
            hatched.setGender(variant);
             this.level().addFreshEntity(hatched);
             // Only when starvation is enabled in Config is hunger changed by -200, and only after
             // the hatchling has been added.
             if (Config.enableStarvation) hatched.VOLATILEDATA.modifyHunger(-200.0F);
        }

        this.discard();

    }

    protected void dropCustomDeathLoot(ServerLevel level, DamageSource damageSource, boolean recentlyHit) {
        super.dropCustomDeathLoot(level,damageSource,recentlyHit);
        // Drops one egg item at this spot, after the parent's loot.
        this.spawnAtLocation(PreludeItems.TANYSTROPHEUS_CUSTOM_EGG.get());
    }

}
