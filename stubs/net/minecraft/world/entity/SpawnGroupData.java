// Stand-in for Minecraft's SpawnGroupData (stub host; not the real one).
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
