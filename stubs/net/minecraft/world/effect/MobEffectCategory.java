// Stand-in for Minecraft's MobEffectCategory (stub host; not the real one).
package net.minecraft.world.effect;

public enum MobEffectCategory { BENEFICIAL, HARMFUL, NEUTRAL }
