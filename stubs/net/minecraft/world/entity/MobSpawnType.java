// Stand-in for Minecraft's MobSpawnType (stub host; not the real one).
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, CHUNK_GENERATION, SPAWNER, STRUCTURE, BREEDING, SPAWN_EGG, COMMAND, DISPENSER
}
