/*
 * Turns a Suchomimus egg into a newborn Suchomimus and sets what the egg drops when killed.
 * hatch() creates the baby at the egg's position and gives it the inherited CreatureAge, the egg's
 * initial size as synced data, and a randomly chosen gender. It spawns the baby and then discards
 * the egg. dropCustomDeathLoot adds the Suchomimus custom egg item after the base drops.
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
import net.torlevio.prelude.server.entity.common.phase_six.SuchomimusEntity;
import net.torlevio.prelude.server.items.PreludeItems;

public class SuchomimusEggEntity extends PreludeEggEntity {

    public SuchomimusEggEntity(EntityType<? extends SuchomimusEggEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void hatch() {
        SuchomimusEntity hatched = EntityInit.SUCHOMIMUS.get().create(this.level());
        if (hatched != null) {
            hatched.moveTo(this.position());
            hatched.setBaby(true);
            // setBaby is called before setAge, and both are called before the hatchling is added
            // to the level, so it spawns already set up as a young entity.
            hatched.setAge(CreatureAge);
            hatched.getEntityData().set(SYNCED_SIZE, this.getInitialSize());
            GenderVariation variant = Util.getRandom(GenderVariation.values(), this.random);
            hatched.setGender(variant);
            this.level().addFreshEntity(hatched);
            // Applied only when Config.enableStarvation is set, after the hatchling joins the level.
            if (Config.enableStarvation) {
                hatched.VOLATILEDATA.modifyHunger(-200.0f);
            }
        }
        discard();
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource damageSource, boolean recentlyHit) {
        super.dropCustomDeathLoot(level, damageSource, recentlyHit);
        // spawnAtLocation drops the item at the egg's position, adding to whatever super already
        // dropped.
        this.spawnAtLocation(PreludeItems.SUCHOMIMUS_CUSTOM_EGG.get());
    }
}
