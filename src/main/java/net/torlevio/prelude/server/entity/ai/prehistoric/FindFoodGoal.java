/*
 * Makes a PreludeEntity walk to the nearest dropped item it counts as food and eat it while
 * hungry. canUse requires temp data and synced hunger below StomachGeneric, then picks the closest
 * valid ItemEntity within searchRadius. tick keeps steering toward that item and eats when close
 * enough. eating clears the target, which ends the goal so that a later canUse can search again.
 */
package net.torlevio.prelude.server.entity.ai.prehistoric;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.AABB;
import net.torlevio.prelude.server.entity.base.PreludeEntity;
import net.torlevio.prelude.server.entity.base.data.IPreludeData;

public class FindFoodGoal extends Goal {
    private final PreludeEntity entity;
    private final double speed;
    private final double searchRadius;
    private ItemEntity target;

    public FindFoodGoal(PreludeEntity entity, double speed, double searchRadius) {
        this.entity = entity;
        this.speed = speed;
        this.searchRadius = searchRadius;
        // With the MOVE flag, this goal cannot run at the same time as other goals that also claim
        // movement.
        this.setFlags(EnumSet.of(Goal.Flag.MOVE));
    }
    private IPreludeData getData() {
        return entity.getDinoTempData();
    }

    @Override
    public boolean canUse() {
        IPreludeData data = getData();
        // Without temp data the goal never starts.
        if (data == null) return false;
        if (!shouldEat()) return false;

        target = findFood();
        return target != null;
    }

    @Override
    public boolean canContinueToUse() {
        IPreludeData data = getData();
        if (data == null) return false;
        // Ends when the item is gone, for example picked up or despawned, or when hunger has
        // reached StomachGeneric.
        return target != null && target.isAlive() && shouldEat();
    }

    @Override
    public void start() {
        if (target != null) {
            entity.getNavigation().moveTo(target, speed);
        }
    }

    @Override
    public void tick() {
        if (target == null || !target.isAlive()) return;

        // The path is renewed on every tick because the item entity can drift or be pushed.
        entity.getNavigation().moveTo(target, speed);
        // The check uses squared distance, so 2.0 means about 1.41 blocks.
        if (entity.distanceToSqr(target) <= 2.0) {
            eat();
        }
    }

    @Override
    public void stop() {
        target = null;
        entity.getNavigation().stop();
    }

    private boolean shouldEat() {
        IPreludeData data = getData();
        if (data == null) return false;
        // The entity eats only while hunger is strictly below StomachGeneric.
        return entity.getSyncedHunger() < entity.StomachGeneric;
    }

    private ItemEntity findFood() {
        AABB area = entity.getBoundingBox().inflate(searchRadius);
        List<ItemEntity> items = entity.level().getEntitiesOfClass(ItemEntity.class, area, this::isValidFood);
        // Chooses the closest match by squared distance, or null when nothing valid is in range.
        return items.stream().min(Comparator.comparingDouble(entity::distanceToSqr)).orElse(null);
    }

    private boolean isValidFood(ItemEntity itemEntity) {
        return entity.isFood(itemEntity.getItem());

    }

    private void eat() {
        if (target == null || !target.isAlive()) return;

       // Takes one item from the stack on the ground. A stack of 3 leaves 2 behind, while a stack
       // of 1 becomes empty and is discarded.
       target.getItem().shrink(1);
        if (target.getItem().isEmpty()) {
            target.discard();
        }

         // Each item eaten adds a fixed 20 hunger, whatever the item is.
         entity.add_hunger(20.0f);
        entity.triggerAnim("eating_predicate", "eat");
        entity.playSound(SoundEvents.GENERIC_EAT, 1.0F, 1.0F);
        entity.foodStatusUpdater();
        entity.getNavigation().stop();
        // Clearing the target makes canContinueToUse false, so the goal stops.
        target = null;
    }

}
