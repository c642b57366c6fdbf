// Stand-in for the game's ApplyBonusCount (stub host; not the real one).
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ApplyBonusCount {
    private ApplyBonusCount() {}

    public static LootItemFunction.Builder addOreBonusCount(Holder<Enchantment> enchantment) {
        // Ignores the enchantment argument and always writes fortune; the game writes the
        // enchantment it is given.
        return () -> {
            JsonObject json = LootItemFunction.json("minecraft:apply_bonus");
            json.addProperty("enchantment", "minecraft:fortune");
            json.addProperty("formula", "minecraft:ore_drops");
            return json;
        };
    }
}
