// Stand-in for Minecraft's DamageType (stub host; not the real one).
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
