// Stand-in for the game's LootItemFunction (stub host; not the real one).
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
    /** In the stand-in a function builder builds the function's JSON. */
    @FunctionalInterface
    interface Builder {
        JsonObject build();
    }

    static JsonObject json(String function) {
        JsonObject json = new JsonObject();
        json.addProperty("function", function);
        return json;
    }
}
