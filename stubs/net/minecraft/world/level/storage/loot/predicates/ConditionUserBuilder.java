// Stand-in for the game's ConditionUserBuilder (stub host; not the real one).
package net.minecraft.world.level.storage.loot.predicates;

public interface ConditionUserBuilder<T extends ConditionUserBuilder<T>> {
    T when(LootItemCondition.Builder condition);
}
