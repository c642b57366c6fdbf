// Stand-in for Minecraft's SoundType (stub host; not the real one).
package net.minecraft.world.level.block;

/**
 * Holds only a name, while the game's SoundType carries volume, pitch and sound events.
 */
public record SoundType(String name) {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType WOOD = new SoundType("wood");
    public static final SoundType GRASS = new SoundType("grass");
    public static final SoundType GRAVEL = new SoundType("gravel");
    public static final SoundType SAND = new SoundType("sand");
    public static final SoundType GLASS = new SoundType("glass");
    public static final SoundType METAL = new SoundType("metal");
    public static final SoundType NETHERITE_BLOCK = new SoundType("netherite_block");
    public static final SoundType ANCIENT_DEBRIS = new SoundType("ancient_debris");
    public static final SoundType COPPER_GRATE = new SoundType("copper_grate");
}
