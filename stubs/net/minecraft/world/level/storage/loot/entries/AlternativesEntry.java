// Stand-in for the game's AlternativesEntry (stub host; not the real one).
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class AlternativesEntry extends LootPoolEntryContainer {
    public static Builder alternatives(LootPoolEntryContainer.Builder<?>... children) {
        return new Builder(children);
    }

    public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
        private final LootPoolEntryContainer.Builder<?>[] children;

        Builder(LootPoolEntryContainer.Builder<?>[] children) {
            this.children = children;
        }

        @Override protected Builder getThis() { return this; }

        /**
         * The game's builder builds an entry object, but this stub's builder only writes the
         * entry's JSON, with each child written through its own toJson.
         */
        @Override
        protected JsonObject entryJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:alternatives");
            JsonArray array = new JsonArray();
            for (LootPoolEntryContainer.Builder<?> child : children) array.add(child.toJson());
            json.add("children", array);
            return json;
        }
    }
}
