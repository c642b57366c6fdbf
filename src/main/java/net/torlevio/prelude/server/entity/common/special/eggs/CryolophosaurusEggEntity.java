/*
 * Turns an egg into a baby Cryolophosaurus: hatch builds the baby from the registered entity type
 * at the egg's position, marks it as a baby, copies the egg's age and initial size onto it, adds
 * it to the level and then removes the egg. If the egg dies instead, it drops its usual loot plus
 * one custom egg item.
 */
package net.torlevio.prelude.server.entity.common.special.eggs;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.torlevio.prelude.Config;
import net.torlevio.prelude.server.entity.EntityInit;
import net.torlevio.prelude.server.entity.base.PreludeEggEntity;
import net.torlevio.prelude.server.entity.common.special.CryolophosaurusEntity;
import net.torlevio.prelude.server.items.PreludeItems;

public class CryolophosaurusEggEntity extends PreludeEggEntity
{
    public CryolophosaurusEggEntity(EntityType<? extends CryolophosaurusEggEntity> entityType, Level worldIn)
    {
        super(entityType, worldIn);
    }

    @Override
    protected void hatch()
    {
        CryolophosaurusEntity baby = EntityInit.CRYOLOPHOSAURUS.get().create(level());
        // create may return null, and then no baby appears but the egg is still discarded.
        if (baby != null)
        {
            baby.moveTo(this.position());
            baby.setBaby(true);
            baby.setAge(CreatureAge);
            baby.getEntityData().set(SYNCED_SIZE, getInitialSize());
            this.level().addFreshEntity(baby);
            // The hunger change applies only when Config.enableStarvation is set, and only after the baby is
            // already in the level.
            if (Config.enableStarvation)
            {
                baby.VOLATILEDATA.modifyHunger(-200.0F);
            }
        }
        // Reached on every path, so the egg never outlives hatch.
        discard();
    }



    @Override
    protected void dropCustomDeathLoot(ServerLevel world, DamageSource source, boolean recentlyHitIn)
    {
        super.dropCustomDeathLoot(world, source, recentlyHitIn);
        this.spawnAtLocation(PreludeItems.CRYOLOPHOSAURUS_CUSTOM_EGG.get());
    }
}
