// Stand-in for the game's SetItemCountFunction (stub host; not the real one).
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public final class SetItemCountFunction {
    private SetItemCountFunction() {}

    public static LootItemFunction.Builder setCount(NumberProvider count) {
        return setCount(count, false);
    }

    public static LootItemFunction.Builder setCount(NumberProvider count, boolean add) {
        return () -> {
            JsonObject json = LootItemFunction.json("minecraft:set_count");
            json.add("count", count.toJson());
            json.addProperty("add", add);
            return json;
        };
    }
}
