// Stand-in for the game's loot NumberProvider (stub host; not the real one).
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;

public interface NumberProvider {
    JsonElement toJson();
}
