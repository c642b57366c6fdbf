// Stand-in for the game's LootItem entry (stub host; not the real one).
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public class LootItem extends LootPoolEntryContainer {
    public static Builder lootTableItem(ItemLike item) {
        // Keeps only the item's registry id as text, whereas the game's builder keeps the item's
        // holder.
        return new Builder(String.valueOf(BuiltInRegistries.ITEM.getKey(item.asItem())));
    }

    /** Stand-in member: an item entry by id, for items the host does not register. */
    public static Builder lootTableItem(String itemId) {
        return new Builder(itemId);
    }

    public static class Builder extends LootPoolEntryContainer.Builder<Builder> implements FunctionUserBuilder<Builder> {
        private final String itemId;
        private final List<LootItemFunction.Builder> functions = new ArrayList<>();

        Builder(String itemId) {
            this.itemId = itemId;
        }

        @Override
        public Builder apply(LootItemFunction.Builder function) {
            functions.add(function);
            return this;
        }

        @Override protected Builder getThis() { return this; }

        @Override
        protected JsonObject entryJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:item");
            json.addProperty("name", itemId);
            if (!functions.isEmpty()) {
                JsonArray array = new JsonArray();
                functions.forEach(f -> array.add(f.build()));
                json.add("functions", array);
            }
            return json;
        }
    }
}
