// Stand-in for the game's ApplyExplosionDecay (stub host; not the real one).
package net.minecraft.world.level.storage.loot.functions;

public final class ApplyExplosionDecay {
    private ApplyExplosionDecay() {}

    public static LootItemFunction.Builder explosionDecay() {
        return () -> LootItemFunction.json("minecraft:explosion_decay");
    }
}
