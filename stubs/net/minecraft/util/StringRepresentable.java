// Stand-in for Minecraft's StringRepresentable (stub host; not the real one).
package net.minecraft.util;

public interface StringRepresentable {
    String getSerializedName();
}
