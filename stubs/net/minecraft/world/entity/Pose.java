// Stand-in for Minecraft's Pose (stub host; not the real one).
package net.minecraft.world.entity;

public enum Pose {
    STANDING, FALL_FLYING, SLEEPING, SWIMMING, CROUCHING, DYING, SITTING
}
