/*
 * Turns a Tiktaalik egg into a baby Tiktaalik. hatch builds it from the registered type, places it
 * at the egg, copies size and a random gender onto it, spawns it, and discards the egg.
 */
package net.torlevio.prelude.server.entity.common.phase_five.eggs;

import net.minecraft.Util;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.torlevio.prelude.Config;
import net.torlevio.prelude.server.entity.EntityInit;
import net.torlevio.prelude.server.entity.base.PreludeEggEntity;
import net.torlevio.prelude.server.entity.base.enums.GenderVariation;
import net.torlevio.prelude.server.entity.common.phase_five.TiktaalikEntity;

public class TiktaalikEggEntity extends PreludeEggEntity {

    public TiktaalikEggEntity(EntityType<? extends TiktaalikEggEntity> type, Level level) {
        super(type, level);
    }

    protected void hatch() {
        // A null here means nothing is spawned, yet the egg is still removed below.
        TiktaalikEntity hatched = EntityInit.TIKTAALIK.get().create(this.level());
        if (hatched != null) {
            hatched.moveTo(this.position());
            hatched.setBaby(true);
            // The order matters: setBaby runs first, and then CreatureAge overwrites the age.
            hatched.setAge(CreatureAge);
            // The hatchling's synced size starts at the egg's initial size.
            hatched.getEntityData().set(SYNCED_SIZE, this.getInitialSize());
            hatched.setGender(Util.getRandom(GenderVariation.values(), this.random));
            this.level().addFreshEntity(hatched);
            // Only with starvation enabled is -200 passed to modifyHunger, after the creature has
            // been spawned.
            if (Config.enableStarvation) hatched.VOLATILEDATA.modifyHunger(-200.0F);
        }
        this.discard();
    }
}
