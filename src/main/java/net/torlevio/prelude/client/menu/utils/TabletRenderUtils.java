package net.torlevio.prelude.client.menu.utils;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.entity.LivingEntity;

/** Draws a living entity in a GUI, turned toward the given angles (as the inventory does for the player). */
public class TabletRenderUtils {

    /**
     * Overwrites the entity's rotation fields, draws it through the inventory renderer, then
     * writes every saved value back so the live entity keeps its real facing. The entity is shared
     * with the world, so the restore steps must follow the draw.
     */
    public static void renderEntityInInventoryFollowsAngle(GuiGraphics guiGraphics, int x, int y, int scale, float angleX, float angleY, LivingEntity entity) {
        // A 180 degree turn about Z turns the model right way up in GUI space.
        Quaternionf pose = new Quaternionf().rotateZ((float) Math.PI);
        // angleY is scaled to 20 degrees per unit and then converted to radians. For example,
        // angleY 0.5 tilts the camera 10 degrees about X.
        Quaternionf camera = new Quaternionf().rotateX(angleY * 20.0F * ((float) Math.PI / 180F));
        pose.mul(camera);
        // Saves the five rotation values the pose below overwrites.
        float bodyRot = entity.yBodyRot;
        float yRot = entity.getYRot();
        float xRot = entity.getXRot();
        float headRotO = entity.yHeadRotO;
        float headRot = entity.yHeadRot;
        // A yaw of 180 faces the viewer. With angleX 1 the body turns to 200 and the yaw to 220,
        // so the head turns twice as far as the body.
        entity.yBodyRot = 180.0F + angleX * 20.0F;
        entity.setYRot(180.0F + angleX * 40.0F);
        // Pitch is the negative of the camera tilt's degrees, so angleY 1 gives -20.
        entity.setXRot(-angleY * 20.0F);
        entity.yHeadRot = entity.getYRot();
        // Setting both the previous and current head yaw to the same value removes any
        // interpolated turn during this frame.
        entity.yHeadRotO = entity.getYRot();
        InventoryScreen.renderEntityInInventory(guiGraphics, x, y, scale, new Vector3f(), pose, camera, entity);
        // Restores every saved field. Without this the entity in the world would keep the GUI
        // pose.
        entity.yBodyRot = bodyRot;
        entity.setYRot(yRot);
        entity.setXRot(xRot);
        entity.yHeadRotO = headRotO;
        entity.yHeadRot = headRot;
    }
}
