// Stand-in for Minecraft's Biome (stub host; not the real one): only its temperature.
package net.minecraft.world.level.biome;

import net.minecraft.core.BlockPos;

public class Biome {
    private final float temperature;

    public Biome(float temperature) {
        this.temperature = temperature;
    }

    public boolean warmEnoughToRain(BlockPos pos) { return temperature >= 0.15f; }
}
