/*
 * Hatches a baby Therizinosaurus from the egg, or yields a Therizinosaurus egg item when the egg
 * dies. hatch fetches the registered type and creates the entity. It copies the egg's location and
 * initial size onto it, marks it as a baby with a random gender and spawns it. Finally hatch
 * discards the egg.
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
import net.torlevio.prelude.server.entity.common.phase_four.TherizinosaurusEntity;
import net.torlevio.prelude.server.items.PreludeItems;

public class TherizinosaurusEggEntity extends PreludeEggEntity {


    public TherizinosaurusEggEntity(EntityType<? extends TherizinosaurusEggEntity> type, Level level) {
        super(type, level);
    }

    protected void hatch() {

        // The entity type is looked up through EntityInit's supplier each time an egg hatches.
        TherizinosaurusEntity hatched = EntityInit.THERIZINOSAURUS.get().create(this.level());

        if (hatched != null) {
            hatched.moveTo(this.position());
            hatched.setBaby(true);
            hatched.setAge(CreatureAge);
            hatched.getEntityData().set(SYNCED_SIZE, this.getInitialSize());
            GenderVariation variant = Util.getRandom(GenderVariation.values(), this.random);
            hatched.setGender(variant);
             this.level().addFreshEntity(hatched);
             // With starvation enabled in Config, the hatchling is spawned and then its hunger is
             // changed by -200.
             if (Config.enableStarvation) hatched.VOLATILEDATA.modifyHunger(-200.0F);
        }

        this.discard();

    }

    protected void dropCustomDeathLoot(ServerLevel level, DamageSource damageSource, boolean recentlyHit) {
        super.dropCustomDeathLoot(level,damageSource,recentlyHit);
        // The custom egg item is spawned after the parent's drops, so both are dropped.
        this.spawnAtLocation(PreludeItems.THERIZINOSAURUS_CUSTOM_EGG.get());
    }

}
