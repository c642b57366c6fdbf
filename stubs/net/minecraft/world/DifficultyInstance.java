// Stand-in for Minecraft's DifficultyInstance (stub host; not the real one).
package net.minecraft.world;

public class DifficultyInstance {
    public float getEffectiveDifficulty() {
        return 1.0f;
    }
}
