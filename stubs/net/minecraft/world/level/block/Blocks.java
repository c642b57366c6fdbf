// Stand-in for Minecraft's Blocks (stub host; not the real one): registered under minecraft: ids at class init.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/**
 * Registers only these four blocks, while the game's class registers every vanilla block.
 */
public final class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().air()));
    public static final Block STONE = register("stone", new Block(Properties.of().strength(1.5f, 6.0f).requiresCorrectToolForDrops()));
    public static final Block OAK_LOG = register("oak_log", new RotatedPillarBlock(Properties.of().strength(2.0f).sound(SoundType.WOOD)));
    public static final Block COPPER_GRATE = register("copper_grate",
            new Block(Properties.of().strength(3.0f, 6.0f).sound(SoundType.COPPER_GRATE).noOcclusion().requiresCorrectToolForDrops()));

    private Blocks() {
    }

    private static Block register(String name, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
    }
}
