// Stand-in for the game client (stub host; not the real one): holds the level, player, screen and renderers.
package net.minecraft.client;

import java.util.Map;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    /** Stand-in GUI size (a 1708x960 window at GUI scale 4). */
    public static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;
    private static final Minecraft INSTANCE = new Minecraft();

    public ClientLevel level;
    public Player player;
    public Screen screen;
    public final Font font = new Font();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private EntityModelSet entityModels = new EntityModelSet(Map.of());
    private Map<EntityType<?>, EntityRenderer<?>> entityRenderers = Map.of();
    private Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = Map.of();
    private boolean pause;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /** Opens a screen (null closes; with no level that shows the title screen); NeoForge may replace it. */
    public void setScreen(Screen screen) {
        if (screen == null && this.level == null) {
            screen = new TitleScreen();
        }
        if (screen != null) {
            ScreenEvent.Opening event = new ScreenEvent.Opening(this.screen, screen);
            NeoForge.EVENT_BUS.post(event);
            if (event.isCanceled()) {
                return;
            }
            screen = event.getNewScreen();
        }
        this.screen = screen;
        if (screen != null) {
            screen.init(this, GUI_WIDTH, GUI_HEIGHT);
        }
    }

    public boolean isPaused() {
        return pause;
    }

    public DeltaTracker getTimer() {
        return DeltaTracker.ONE;
    }

    public EntityModelSet getEntityModels() {
        return entityModels;
    }

    public RenderBuffers renderBuffers() {
        return renderBuffers;
    }

    /**
     * Stand-in member: what the game does on a resource reload. Bakes the layer definitions and
     * builds every registered entity and block entity renderer once (a failing one throws).
     */
    public void loadRenderers(Map<ModelLayerLocation, LayerDefinition> layers) {
        this.entityModels = new EntityModelSet(layers);
        this.entityRenderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(entityModels));
        this.blockEntityRenderers = BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context(entityModels));
    }

    /** Stand-in member: the renderers built by {@link #loadRenderers}. */
    public Map<EntityType<?>, EntityRenderer<?>> getEntityRenderers() {
        return entityRenderers;
    }

    /** Stand-in member: the block entity renderers built by {@link #loadRenderers}. */
    public Map<BlockEntityType<?>, BlockEntityRenderer<?>> getBlockEntityRenderers() {
        return blockEntityRenderers;
    }
}
