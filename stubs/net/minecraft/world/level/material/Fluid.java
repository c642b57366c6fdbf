// Stand-in for Minecraft's Fluid (stub host; not the real one).
package net.minecraft.world.level.material;

public class Fluid {
}
