/*
 * Hatches a Stellasaurus baby from this egg entity and defines the egg's extra loot. hatch()
 * creates the entity and, if that works, positions and configures it as a baby with the inherited
 * CreatureAge, the egg's initial size, and a random gender. It then adds the baby to the level.
 * The egg is removed at the end in every case, and killing the egg drops the base loot plus the
 * Stellasaurus custom egg item.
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
import net.torlevio.prelude.server.entity.common.phase_six.StellasaurusEntity;
import net.torlevio.prelude.server.items.PreludeItems;

public class StellasaurusEggEntity extends PreludeEggEntity {

    public StellasaurusEggEntity(EntityType<? extends StellasaurusEggEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void hatch() {
        StellasaurusEntity hatched = EntityInit.STELLASAURUS.get().create(this.level());
        // On a null result from create, the whole setup and spawn are skipped, and only the
        // discard below runs.
        if (hatched != null) {
            hatched.moveTo(this.position());
            hatched.setBaby(true);
            hatched.setAge(CreatureAge);
            hatched.getEntityData().set(SYNCED_SIZE, this.getInitialSize());
            // One GenderVariation constant is chosen with equal odds, using the egg's own
            // RandomSource.
            GenderVariation variant = Util.getRandom(GenderVariation.values(), this.random);
            hatched.setGender(variant);
            this.level().addFreshEntity(hatched);
            // This hunger change runs only when Config.enableStarvation is set.
            if (Config.enableStarvation) {
                hatched.VOLATILEDATA.modifyHunger(-200.0f);
            }
        }
        discard();
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource damageSource, boolean recentlyHit) {
        super.dropCustomDeathLoot(level, damageSource, recentlyHit);
        this.spawnAtLocation(PreludeItems.STELLASAURUS_CUSTOM_EGG.get());
    }
}
