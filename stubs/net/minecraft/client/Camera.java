// Stand-in for the game's camera (stub host; not the real one).
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    private Vec3 position = Vec3.ZERO;

    public Vec3 getPosition() {
        return position;
    }

    /** Stand-in member: moves the camera. */
    public void setPosition(Vec3 position) {
        this.position = position;
    }
}
