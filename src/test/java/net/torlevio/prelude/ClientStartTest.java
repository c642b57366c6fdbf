/*
 * Client-side tests that start a client environment once and then check the mod's client setup
 * against its own source. Entity renderers and render layers are parsed out of
 * PreludeModClient.java with regular expressions and compared with what the running client
 * registered. The same test renders one creature to check the resources and bone rotations its
 * model applies. A second test checks the scrolling title-screen panorama.
 */
package net.torlevio.prelude;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLauncher;
import net.torlevio.mynt.geckolib.cache.object.GeoBone;
import net.torlevio.prelude.client.CreaturesMR.non_prehistoric.eggs.common_old.CommonEggModel;
import net.torlevio.prelude.client.CreaturesMR.non_prehistoric.eggs.models.BigEggModel;
import net.torlevio.prelude.client.CreaturesMR.non_prehistoric.eggs.models.SmallEggModel;
import net.torlevio.prelude.client.CreaturesMR.non_prehistoric.eggs.models.ThinEggModel;
import net.torlevio.prelude.client.CreaturesMR.non_prehistoric.herring.HerringModel;
import net.torlevio.prelude.client.CreaturesMR.prehistoric_datadrive.type.terrestrial.PreludeRenderer;
import net.torlevio.prelude.client.event.PreludeTitleScreen;
import net.torlevio.prelude.server.blocks.ModBlockEntities;
import net.torlevio.prelude.server.blocks.PreludeBlocks;
import net.torlevio.prelude.server.blocks.common.renderer.DiskRessonatorRenderer;
import net.torlevio.prelude.server.entity.EntityInit;
import net.torlevio.prelude.server.entity.common.phase_five.DiplocaulusEntity;
import net.torlevio.prelude.server.security_fence.PerimeterFenceModel;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientStartTest {
    @BeforeAll
    static void start() {
        StandInLauncher.start(Dist.CLIENT);
    }

    // Each type PreludeModClient names got its renderer class built; its blocks have their (last set) layers; the layers bake; the BER exists.
    @Test
    void clientStartBuildsRenderersLayersAndDefinitions() throws Exception {
        // The path is relative, so the test must run with the project root as its working
        // directory.
        String src = Files.readString(Path.of("src/main/java/net/torlevio/prelude/PreludeModClient.java"));
        Minecraft mc = Minecraft.getInstance();
        // Group 1 is the init class, 2 the static field and 3 the renderer's simple class name; a
        // line written in any other form is not counted.
        Matcher m = Pattern.compile("registerEntityRenderer\\((EntityInit|EggInit)\\.(\\w+)\\.get\\(\\), (\\w+)::new\\)").matcher(src);
        int n = 0;
        for (; m.find(); n++) {
            // Loads net.torlevio.prelude.server.entity.EntityInit or EggInit, reads the static
            // Supplier field and calls get to obtain the entity type.
            Object type = ((Supplier<?>) Class.forName("net.torlevio.prelude.server.entity." + m.group(1)).getField(m.group(2)).get(null)).get();
            var renderer = mc.getEntityRenderers().get(type);
            assertNotNull(renderer, m.group(2));
            // Only simple names are compared, so a same-named class from another package would
            // pass.
            assertEquals(m.group(3), renderer.getClass().getSimpleName(), m.group(2));
        }
        // A floor on the match count, so a source formatting change that breaks the regex fails
        // here instead of passing with nothing checked.
        assertTrue(n > 130, "renderer lines found: " + n);
        Map<Block, RenderType> layers = new LinkedHashMap<>();
        m = Pattern.compile("setRenderLayer\\(PreludeBlocks\\.(\\w+)\\.get\\(\\), RenderType\\.(\\w+)\\(\\)\\)").matcher(src);
        while (m.find()) {
            // A later line for the same block overwrites the earlier entry, keeping the last layer
            // set; the RenderType method is found by name and called with no arguments.
            layers.put(((Supplier<Block>) PreludeBlocks.class.getField(m.group(1)).get(null)).get(), (RenderType) RenderType.class.getMethod(m.group(2)).invoke(null));
        }
        assertTrue(layers.size() > 25);
        layers.forEach((block, type) -> assertSame(type, ItemBlockRenderTypes.getChunkRenderType(block.defaultBlockState()), block.toString()));
        assertSame(RenderType.cutout(), ItemBlockRenderTypes.getChunkRenderType(PreludeBlocks.STEEL_GRATE_BLOCK.get().defaultBlockState()));
        assertSame(RenderType.solid(), ItemBlockRenderTypes.getChunkRenderType(PreludeBlocks.PINE_PLANKS.get().defaultBlockState()));
        EntityModelSet models = mc.getEntityModels();
        for (ModelLayerLocation loc : new ModelLayerLocation[] {SmallEggModel.LAYER_LOCATION, BigEggModel.LAYER_LOCATION, ThinEggModel.LAYER_LOCATION,
                CommonEggModel.LAYER_LOCATION, HerringModel.LAYER_LOCATION, PerimeterFenceModel.LAYER_LOCATION}) {
            assertNotNull(models.bakeLayer(loc), loc.toString());
        }
        // A layer that was never registered must throw rather than return a model.
        assertThrows(IllegalArgumentException.class, () -> models.bakeLayer(new ModelLayerLocation(ResourceLocation.parse("prelude:none"), "main")));
        assertInstanceOf(DiskRessonatorRenderer.class, mc.getBlockEntityRenderers().get(ModBlockEntities.DISK_RESSONATOR_ENTITY.get()));
        // Drawing a creature runs PreludeModel: its resources, then pitch on the root and sway on the tail bones.
        ClientLevel level = new ClientLevel();
        DiplocaulusEntity swimmer = EntityInit.DIPLOCAULUS.get().create(level);
        level.addFreshEntity(swimmer);
        swimmer.setXRot(20);
        swimmer.setYRot(90);
        swimmer.zza = 0.1f;
        level.tick();
        var renderer = assertInstanceOf(PreludeRenderer.class, mc.getEntityRenderers().get(EntityInit.DIPLOCAULUS.get()));
        // Registering bones named root and tail2 lets the render pass find and rotate them, so
        // their rotations can be read back afterwards.
        GeoBone root = new GeoBone("root", 0, 0, 0), tail = new GeoBone("tail2", 0, 0, 0);
        renderer.getGeoModel().getAnimationProcessor().registerBone(root);
        renderer.getGeoModel().getAnimationProcessor().registerBone(tail);
        PoseStack pose = new PoseStack();
        // renderer.lastResources records the geometry, animation and texture used by this render,
        // in that order.
        renderer.render(swimmer, 0, 1, pose, mc.renderBuffers().bufferSource(), 0);
        String gender = swimmer.getGender().name().toLowerCase();
        assertEquals(List.of(ResourceLocation.parse("prelude:mynt/abs/geometry/" + swimmer.getModel() + ".myntmodel"),
                ResourceLocation.parse("prelude:mynt/abs/animations/" + swimmer.getAnimation() + ".animation.json"),
                ResourceLocation.parse("prelude:textures/dinosaurs/" + swimmer.getTexture() + "/adult_" + swimmer.getTexture() + "_" + gender + ".png")), renderer.lastResources);
        // Pitch is the negated X rotation in radians: 20 degrees gives about -0.349.
        assertEquals(-20 * Mth.DEG_TO_RAD, root.getRotX(), 1e-6);
        // The expected tail yaw is the sway at partial tick 1 scaled by 25, 0.008726646 and 3.78;
        // the next assertion rules out the case where the sway is zero and both sides are 0.
        assertEquals(swimmer.getTailSwayOffset(1) * 25 * 0.008726646f * 3.78f, tail.getRotY(), 1e-6);
        assertNotEquals(0, tail.getRotY());
        // clear() is true only when the pose stack is back to one entry, so every push made during
        // the render was popped.
        assertTrue(pose.clear());
        swimmer.setBaby(true);
        renderer.render(swimmer, 0, 1, pose, mc.renderBuffers().bufferSource(), 0);
        // For a baby, the texture path swaps adult_ for baby_; geometry and animation are not
        // rechecked.
        assertEquals(ResourceLocation.parse("prelude:textures/dinosaurs/" + swimmer.getTexture() + "/baby_" + swimmer.getTexture() + "_" + gender + ".png"), renderer.lastResources.get(2));
    }

    // The title screen the client start opens becomes PreludeTitleScreen; its panorama is drawn as two adjacent copies whose offset moves with time.
    @Test
    void titleScreenPanoramaScrolls() throws Exception {
        Minecraft mc = Minecraft.getInstance();
        Screen before = mc.screen;
        // Opening the vanilla TitleScreen must end with PreludeTitleScreen as the current screen;
        // the previous screen is restored right after.
        mc.setScreen(new TitleScreen(true));
        var screen = assertInstanceOf(PreludeTitleScreen.class, mc.screen);
        mc.screen = before;
        GuiGraphics first = new GuiGraphics();
        screen.render(first, 0, 0, 0);
        // The pause lets the time-based offset move between the two renders.
        Thread.sleep(120);
        GuiGraphics second = new GuiGraphics();
        screen.render(second, 0, 0, 0);
        for (GuiGraphics g : new GuiGraphics[] {first, second}) {
            var a = g.blits.get(0);
            assertEquals(ResourceLocation.parse("prelude:textures/gui/title/prelude_icon.png"), a.texture());
            // The first copy starts in (-width, 0] and covers the whole screen.
            assertTrue(a.x() <= 0 && a.x() > -screen.width && a.width() == screen.width && a.height() == screen.height);
            // At offset 0 one copy fills the screen; otherwise a second copy starts where the
            // first ends. For example, a width of 320 and x of -100 put the second copy at 220.
            assertEquals(a.x() == 0 ? 1 : 2, g.blits.size());
            if (a.x() != 0) assertEquals(a.x() + screen.width, g.blits.get(1).x());
        }
        assertNotEquals(first.blits.get(0).x(), second.blits.get(0).x());
    }
}
