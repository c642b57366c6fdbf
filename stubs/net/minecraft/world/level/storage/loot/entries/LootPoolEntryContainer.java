// Stand-in for the game's LootPoolEntryContainer (stub host; not the real one).
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
    public abstract static class Builder<T extends Builder<T>> implements ConditionUserBuilder<T> {
        private final List<LootItemCondition.Builder> conditions = new ArrayList<>();

        protected abstract T getThis();

        /** The entry's own JSON, without conditions. */
        protected abstract JsonObject entryJson();

        @Override
        public T when(LootItemCondition.Builder condition) {
            conditions.add(condition);
            return getThis();
        }

        /**
         * The game's builder builds an entry object instead, and its codec writes this conditions
         * list.
         */
        public JsonObject toJson() {
            JsonObject json = entryJson();
            if (!conditions.isEmpty()) {
                JsonArray array = new JsonArray();
                conditions.forEach(c -> array.add(c.build()));
                json.add("conditions", array);
            }
            return json;
        }
    }
}
