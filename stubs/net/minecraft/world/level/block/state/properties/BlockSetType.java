// Stand-in for Minecraft's BlockSetType (stub host; not the real one).
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
    public static final BlockSetType OAK = new BlockSetType("oak");
}
