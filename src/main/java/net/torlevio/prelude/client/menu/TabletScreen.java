/*
 * Shows a stats panel for the PreludeEntity nearest the player within 32 blocks: text stats, a
 * diet icon and a preview model that turns toward the mouse. Each frame, render picks the target
 * again and closes the screen when none is found. It then draws the panel through super.render and
 * renderBg, followed by the stats text, the tooltip, the diet icon and the entity preview, in that
 * order. The entity shown is chosen on the client by distance.
 */
package net.torlevio.prelude.client.menu;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.torlevio.prelude.client.menu.utils.TabletRenderUtils;
import net.torlevio.prelude.server.entity.base.PreludeEggEntity;
import net.torlevio.prelude.server.entity.base.PreludeEntity;
import net.torlevio.prelude.server.entity.base.data.IPreludeData;
import net.torlevio.prelude.server.screens.menu.TabletMenu;

public class TabletScreen extends AbstractContainerScreen<TabletMenu> {

    private static final ResourceLocation BACKGROUND = ResourceLocation.fromNamespaceAndPath("prelude", "textures/gui/tablet/test_22.png");
    /**
     * Diet icons, chosen by getDietTexture; INVALID stands in when there is no diet to show.
     */
    private static final ResourceLocation CARNIVORE = ResourceLocation.fromNamespaceAndPath("prelude", "textures/gui/tablet/carnivore.png");
    private static final ResourceLocation HERBIVORE = ResourceLocation.fromNamespaceAndPath("prelude", "textures/gui/tablet/herbivore.png");
    private static final ResourceLocation PISCIVORE = ResourceLocation.fromNamespaceAndPath("prelude", "textures/gui/tablet/piscivore.png");
    private static final ResourceLocation OMNIVORE = ResourceLocation.fromNamespaceAndPath("prelude", "textures/gui/tablet/omnivore.png");
    private static final ResourceLocation INSECTIVORE = ResourceLocation.fromNamespaceAndPath("prelude", "textures/gui/tablet/insectivore.png");
    private static final ResourceLocation PLANKTIVORE = ResourceLocation.fromNamespaceAndPath("prelude", "textures/gui/tablet/planktivore.png");
    private static final ResourceLocation DETRITIVORE = ResourceLocation.fromNamespaceAndPath("prelude", "textures/gui/tablet/detritivore.png");
    private static final ResourceLocation NECTARIVORE = ResourceLocation.fromNamespaceAndPath("prelude", "textures/gui/tablet/necta.png");
    private static final ResourceLocation CRUSTACTIVORE = ResourceLocation.fromNamespaceAndPath("prelude", "textures/gui/tablet/crustacivore.png");
    private static final ResourceLocation INVALID = ResourceLocation.fromNamespaceAndPath("prelude", "textures/gui/tablet/null.png");


    public TabletScreen(TabletMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // Panel size in pixels; the parent screen uses these values to place leftPos and topPos.
        this.imageWidth = 286;
        this.imageHeight = 166;
        // Setting both label rows to y = 10000 draws the container's title and inventory labels
        // far below the panel, so they are never seen.
        this.inventoryLabelY = 10000;
        this.titleLabelY = 10000;
    }

    @Override
    protected void init() {
        super.init();
    }

    /**
     * Searches the player's bounding box grown by 32 blocks on every side and keeps the entity
     * with the smallest squared distance. On ties the first one found wins. Returns null when
     * there is no level or player, or nothing is in range.
     */
    private PreludeEntity getTargetEntity() {
        if (minecraft.level != null && minecraft.player != null) {
            PreludeEntity closest = null;
            double closestDist = Double.MAX_VALUE;
            for (var entity : minecraft.level.getEntitiesOfClass(PreludeEntity.class, minecraft.player.getBoundingBox().inflate(32.0))) {
                double dist = minecraft.player.distanceToSqr(entity);
                if (dist < closestDist) {
                    closestDist = dist;
                    closest = entity;
                }
            }
            return closest;
        }
        return null;
    }

    private void drawEntity(GuiGraphics guiGraphics, PreludeEntity entity) {
        IPreludeData data = entity.getDinoTempData();
        if (data == null) {
            return;
        }

        int statsStartX = leftPos + 15;
        int statsStartY = topPos + 15;

        guiGraphics.drawString(this.font, entity.getName(), statsStartX, statsStartY, 0xFFFFFF);
        statsStartY += 14;

        guiGraphics.drawString(this.font, "Health: " + entity.getHealth() + "/" + entity.getMaxHealth(), statsStartX, statsStartY, 0xFFFFFF);

        // Eggs show the hatch timer and one incubation line, then return, so none of the data
        // lines below are drawn for them.
        if (entity instanceof PreludeEggEntity egg) {
            statsStartY += 12;
            guiGraphics.drawString(this.font, "Hatch Time: " + egg.getIntTimer() + "/" + egg.getIncubationTime(), statsStartX, statsStartY, 0xFFFFFF);
            // Cold takes priority: a cold egg shows "Too Cold!" even with hay nearby.
            if (egg.isCold()) {
                statsStartY += 12;
                guiGraphics.drawString(this.font, "Too Cold!", statsStartX, statsStartY, 0xFFFFFF);
            } else {
                if (egg.hasHayNearby()) {
                    statsStartY += 12;
                    guiGraphics.drawString(this.font, "Perfect Incubation...!!", statsStartX, statsStartY, 0xFFFFFF);
                } else {
                    statsStartY += 12;
                    guiGraphics.drawString(this.font, "Incubating...", statsStartX, statsStartY, 0xFFFFFF);
                }
            }
            return;
        } else {
            statsStartY += 12;
            // Hunger is shown against StomachGeneric as its maximum.
            guiGraphics.drawString(this.font, "Hunger: " + entity.getSyncedHunger() + "/" + entity.StomachGeneric, statsStartX, statsStartY, 0xFFFFFF);
        }

        statsStartY += 12;
        guiGraphics.drawString(this.font, "Status: " + data.getHungerStatus(), statsStartX, statsStartY, 0xFFFFFF);

        statsStartY += 12;
        guiGraphics.drawString(this.font, "Behavior: " + data.getPersona(), statsStartX, statsStartY, 0xFFFFFF);

        statsStartY += 12;
        guiGraphics.drawString(this.font, "Diet: " + data.getDiet(), statsStartX, statsStartY, 0xFFFFFF);

        statsStartY += 12;
        guiGraphics.drawString(this.font, "Activity: " + data.getActivityPattern(), statsStartX, statsStartY, 0xFFFFFF);

        statsStartY += 12;
        guiGraphics.drawString(this.font, "Purity: " + data.getPurity(), statsStartX, statsStartY, 0xFFFFFF);

        statsStartY += 12;
        guiGraphics.drawString(this.font, "Navigation: " + data.getType(), statsStartX, statsStartY, 0xFFFFFF);
    }

    /**
     * Both a null diet and the NULL constant give the INVALID icon; EXPISCIVORE reuses the
     * piscivore icon.
     */
    private ResourceLocation getDietTexture(IPreludeData.eDietClass diet) {
        return switch (diet) {
            case null -> INVALID;
            case CARNIVORE -> CARNIVORE;
            case HERBIVORE -> HERBIVORE;
            case PISCIVORE -> PISCIVORE;
            case OMNIVORE -> OMNIVORE;
            case INSECTIVORE -> INSECTIVORE;
            case PLANKTIVORE -> PLANKTIVORE;
            case DETRITIVORE -> DETRITIVORE;
            case CRUSTACTIVORE -> CRUSTACTIVORE;
            case NECTARIVORE -> NECTARIVORE;
            case NULL -> INVALID;
            case EXPISCIVORE -> PISCIVORE;
        };
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        PreludeEntity entity = getTargetEntity();
        // Close the screen when no entity is in range
        if (entity == null) {
            // Clearing the screen closes the tablet; returning at once skips drawing for this
            // frame.
            minecraft.setScreen(null);
            return; // Return to avoid rendering the entity
        }
        // super.render draws the background (panel included) once; the stats go on top of it.
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        // Drawn after super.render so that the text lies over the panel background.
        drawEntity(guiGraphics, entity);
        renderTooltip(guiGraphics, mouseX, mouseY);
        IPreludeData data = entity.getDinoTempData();
        // Missing data sends null into getDietTexture, which yields the INVALID icon.
        ResourceLocation dietTexture = getDietTexture(data == null ? null : data.getDiet());
        // A 32×32 icon placed 15 px in and 130 px down inside the panel.
        guiGraphics.blit(dietTexture, this.getGuiLeft() + 15, this.getGuiTop() + 130, 0, 0, 32, 32, 32, 32);

        if (entity != null) {
            // Render the entity in the inventory
            TabletRenderUtils.renderEntityInInventoryFollowsAngle(
                    guiGraphics,
                    this.getGuiLeft() + 190,
                    this.getGuiTop() + 144,
                    getEntityScale(entity),
                    (float)Math.atan((this.getGuiLeft() + 134 - mouseX) / 40.0),
                    (float)Math.atan((this.getGuiTop() + 95 - mouseY) / 40.0),
                    entity
            );
        }
    }

    /**
     * The scale shrinks as the larger bounding-box side grows, then is clamped.
     */
    private int getEntityScale(PreludeEntity entity) {
        float width = entity.getBbWidth();
        float height = entity.getBbHeight();
        float maxDim = Math.max(width, height);

        // Example: a 1.0-block entity gives 60, 0.5 gives 120 and 3.0 gives 20; a zero size
        // divides to infinity, which the int cast turns into Integer.MAX_VALUE.
        int scale = (int)(60f / maxDim); // adjust base "60" depending on your GUI
        // After the clamp, the examples become 60, 65 and 34, and a zero size ends at 65.
        return Mth.clamp(scale, 34, 65); // clamp to avoid super small/big
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {

        int x = this.leftPos;
        int y = this.topPos;

        // Blending lets any transparent pixels of the panel texture show the screen behind them.
        RenderSystem.enableBlend();
        // Texture size equals panel size, so the full image is drawn once at 1:1 over the panel.
        guiGraphics.blit(BACKGROUND, x, y, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

        PreludeEntity entity = menu.getEntity(minecraft.level);
        if (entity == null) {
            return;
        }
    }
}
