// Stand-in for the game's LootContextParamSet (stub host; not the real one).
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {
}
