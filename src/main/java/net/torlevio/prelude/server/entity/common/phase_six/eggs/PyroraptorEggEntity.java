/*
 * Hatches a Pyroraptor from this egg and sets what the egg drops when destroyed. hatch() creates
 * the baby and places it where the egg sits. It passes on the egg's initial size through
 * SYNCED_SIZE and the inherited CreatureAge, and draws a random gender. Only then does it spawn
 * the baby and discard the egg. On death, the base loot drops first and then the Pyroraptor custom
 * egg item.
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
import net.torlevio.prelude.server.entity.common.phase_six.PyroraptorEntity;
import net.torlevio.prelude.server.items.PreludeItems;

public class PyroraptorEggEntity extends PreludeEggEntity {

    public PyroraptorEggEntity(EntityType<? extends PyroraptorEggEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void hatch() {
        PyroraptorEntity hatched = EntityInit.PYRORAPTOR.get().create(this.level());
        if (hatched != null) {
            hatched.moveTo(this.position());
            hatched.setBaby(true);
            // All of the setup runs before addFreshEntity, so the hatchling already has its baby
            // flag, age, size and gender when it joins the level.
            hatched.setAge(CreatureAge);
            hatched.getEntityData().set(SYNCED_SIZE, this.getInitialSize());
            GenderVariation variant = Util.getRandom(GenderVariation.values(), this.random);
            hatched.setGender(variant);
            this.level().addFreshEntity(hatched);
            // The hunger change runs only when Config.enableStarvation is set.
            if (Config.enableStarvation) {
                hatched.VOLATILEDATA.modifyHunger(-200.0f);
            }
        }
        // Runs even when create returned null, so a call to hatch() always removes the egg.
        discard();
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource damageSource, boolean recentlyHit) {
        super.dropCustomDeathLoot(level, damageSource, recentlyHit);
        this.spawnAtLocation(PreludeItems.PYRORAPTOR_CUSTOM_EGG.get());
    }
}
