/*
 * Hatches a baby Yutyrannus in place of the egg, or drops a Yutyrannus egg item when the egg dies.
 * The hatchling takes the egg's position and initial size, is flagged as a baby with the given age
 * and receives a random gender. hatch adds it to the level and then discards the egg in every
 * case.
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
import net.torlevio.prelude.server.entity.common.phase_four.YutyrannusEntity;
import net.torlevio.prelude.server.items.PreludeItems;

public class YutyrannusEggEntity extends PreludeEggEntity {


    public YutyrannusEggEntity(EntityType<? extends YutyrannusEggEntity> type, Level level) {
        super(type, level);
    }

    protected void hatch() {

        YutyrannusEntity hatched = EntityInit.YUTYRANNUS.get().create(this.level());

        // When create returns null, the egg is lost without any hatchling taking its place.
        if (hatched != null) {
            hatched.moveTo(this.position());
            hatched.setBaby(true);
            hatched.setAge(CreatureAge);
            // Carries the egg's initial size into the hatchling's synced data.
            hatched.getEntityData().set(SYNCED_SIZE, this.getInitialSize());
            GenderVariation variant = Util.getRandom(GenderVariation.values(), this.random);
            hatched.setGender(variant);
             this.level().addFreshEntity(hatched);
             // When Config.enableStarvation is set, the new hatchling starts with its hunger reduced by 200.
             if (Config.enableStarvation) hatched.VOLATILEDATA.modifyHunger(-200.0F);
        }

        // Discarding happens last, after the hatchling has read the egg's position, size and
        // random source.
        this.discard();

    }

    protected void dropCustomDeathLoot(ServerLevel level, DamageSource damageSource, boolean recentlyHit) {
        super.dropCustomDeathLoot(level,damageSource,recentlyHit);
        // Runs after the parent's drops, so the egg item comes in addition to the base loot.
        this.spawnAtLocation(PreludeItems.YUTYRANNUS_CUSTOM_EGG.get());
    }

}
