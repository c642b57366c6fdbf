// Stand-in for the game's LootItemCondition (stub host; not the real one).
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public interface LootItemCondition {
    /** In the stand-in a condition builder builds the condition's JSON. */
    @FunctionalInterface
    interface Builder {
        JsonObject build();

        default Builder invert() {
            return () -> {
                JsonObject json = new JsonObject();
                json.addProperty("condition", "minecraft:inverted");
                json.add("term", build());
                return json;
            };
        }

        /**
         * Chained calls nest any_of objects here; the game's any_of builder adds each further term
         * to one flat list.
         */
        default Builder or(Builder other) {
            return () -> {
                JsonObject json = new JsonObject();
                json.addProperty("condition", "minecraft:any_of");
                com.google.gson.JsonArray terms = new com.google.gson.JsonArray();
                terms.add(build());
                terms.add(other.build());
                json.add("terms", terms);
                return json;
            };
        }
    }

    static Builder simple(String condition) {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("condition", condition);
            return json;
        };
    }
}
