/*
 * Spawn egg that lets the normal spawn run and then, on the server and only if that spawn consumed
 * the action, sets every AgeableMob near the clicked block that is under 5 ticks old to a large
 * negative age.
 */
package net.torlevio.prelude.server.items.common;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;

public class BabySpawnEggItem extends DeferredSpawnEggItem {

    public BabySpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
        super(type, backgroundColor, highlightColor, props);
    }


    @Override
    public InteractionResult useOn(UseOnContext context) {
        InteractionResult result = super.useOn(context);

        // The client returns the parent's result unchanged; ages are only changed on the server
        // side.
        if (context.getLevel().isClientSide()) return result;

        // When the parent call did not consume the action, ages are left untouched.
        if (!result.consumesAction()) return result;

        if (context.getLevel() instanceof ServerLevel serverLevel) {
            // Mobs near the clicked block that just spawned are turned into babies
            AABB aabb = new AABB(context.getClickedPos()).inflate(2);
            // The one-block box grown by 2 on every side spans 5 by 5 by 5 blocks; the tickCount
            // filter also matches any other ageable mob that appeared there within the last 5
            // ticks.
            List<AgeableMob> nearbyBabies = serverLevel.getEntitiesOfClass(
                    AgeableMob.class,
                    aabb,
                    mob -> mob.tickCount < 5
            );

            for (AgeableMob baby : nearbyBabies) {
                // A negative age counts up toward 0, so -42000 ticks at 20 ticks per second is
                // 2100 seconds, or 35 minutes, before the mob grows up.
                baby.setAge(-42000);
            }
        }
        return result;
    }
}
