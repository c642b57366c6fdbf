/*
 * Replaces an egg with a baby Silesaurus at the same spot, and makes a dying egg drop a Silesaurus
 * egg item. hatch sets up the new entity fully: position, baby state, age, the egg's initial size
 * and a random gender. It then adds the hatchling to the level and discards the egg, even when no
 * hatchling could be created.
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
import net.torlevio.prelude.server.entity.common.phase_four.SilesaurusEntity;
import net.torlevio.prelude.server.items.PreludeItems;

public class SilesaurusEggEntity extends PreludeEggEntity {


    public SilesaurusEggEntity(EntityType<? extends SilesaurusEggEntity> type, Level level) {
        super(type, level);
    }

    protected void hatch() {

        SilesaurusEntity hatched = EntityInit.SILESAURUS.get().create(this.level());

        // A null from create skips all setup and spawning, but the egg is still discarded.
        if (hatched != null) {
            hatched.moveTo(this.position());
            hatched.setBaby(true);
            hatched.setAge(CreatureAge);
            hatched.getEntityData().set(SYNCED_SIZE, this.getInitialSize());
            GenderVariation variant = Util.getRandom(GenderVariation.values(), this.random);
            hatched.setGender(variant);
             // All the setup above happens before this call, so the entity enters the level
             // already configured.
             this.level().addFreshEntity(hatched);
             // Hunger is lowered by 200 only when Config.enableStarvation is set, and only after the hatchling
             // is in the level.
             if (Config.enableStarvation) hatched.VOLATILEDATA.modifyHunger(-200.0F);
        }

        this.discard();

    }

    protected void dropCustomDeathLoot(ServerLevel level, DamageSource damageSource, boolean recentlyHit) {
        super.dropCustomDeathLoot(level,damageSource,recentlyHit);
        // Called after the parent's loot, so a killed egg gives back its own item as well.
        this.spawnAtLocation(PreludeItems.SILESAURUS_CUSTOM_EGG.get());
    }

}
