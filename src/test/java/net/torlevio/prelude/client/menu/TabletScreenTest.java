/*
 * Drives the tablet item end to end: a use on the server opens the client's TabletScreen.
 * Rendering that screen into a fresh GuiGraphics yields the strings, drawn text and blits that the
 * assertions compare. The client level holds a player at the origin, a dodo 3 blocks away and an
 * egg 10 blocks away. The screen first reports the dodo, switches to the egg once the dodo is
 * discarded, and closes once the egg moves to 40 blocks. Minecraft's level, player and screen are
 * shared state, so the old screen is saved and all three are restored in finally.
 */
package net.torlevio.prelude.client.menu;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLauncher;
import net.torlevio.prelude.server.blocks.PreludeBlocks;
import net.torlevio.prelude.server.entity.*;
import net.torlevio.prelude.server.entity.base.*;
import net.torlevio.prelude.server.items.PreludeItems;
import org.junit.jupiter.api.*;

class TabletScreenTest {
    @BeforeAll
    static void start() {
        StandInLauncher.start(Dist.CLIENT);
    }

    /**
     * Renders once at mouse (0,0) with zero partial tick and returns the strings drawn, in order;
     * a fresh GuiGraphics each call keeps earlier renders out of the list.
     */
    static List<String> render(Screen screen) {
        GuiGraphics g = new GuiGraphics();
        screen.render(g, 0, 0, 0f);
        return g.strings;
    }

    /**
     * Builds a tablet texture id; for example, tablet("herbivore") gives
     * prelude:textures/gui/tablet/herbivore.png.
     */
    static ResourceLocation tablet(String name) {
        return ResourceLocation.fromNamespaceAndPath("prelude", "textures/gui/tablet/" + name + ".png");
    }

    // Using the tablet opens its screen, which shows the nearest creature's stats, then an egg's hatch state, and closes with nothing in range.
    @Test
    void tabletShowsNearestCreatureOrEggAndCloses() {
        Minecraft mc = Minecraft.getInstance();
        // Saved so the finally block can put back the screen that was open before.
        Screen before = mc.screen;
        ClientLevel level = new ClientLevel();
        Player player = new Player(level);
        PreludeEntity dodo = EntityInit.DODO.get().create(level);
        PreludeEggEntity egg = EggInit.SIATS_EGG.get().create(level);
        // Distances from the player along x are 3 for the dodo and 10 for the egg, so the dodo is
        // the nearer entity and is shown first.
        player.setPos(0, 64, 0);
        dodo.setPos(3, 64, 0);
        egg.setPos(10, 64, 0);
        level.addFreshEntity(player);
        level.addFreshEntity(dodo);
        level.addFreshEntity(egg);
        // The screen reads the level and player from the Minecraft instance, so both are set
        // before the item is used.
        mc.level = level;
        mc.player = player;
        // The same player on the server uses the tablet; the client shows the screen over its own level.
        ServerLevel server = new ServerLevel();
        Player user = new Player(server);
        // The tablet goes in the main hand, and use below is called with that same hand.
        user.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(PreludeItems.TABLET.get()));
        try {
            // The use result is not checked; the screen it opens on the client is what the test
            // observes.
            user.getItemInHand(InteractionHand.MAIN_HAND).use(server, user, InteractionHand.MAIN_HAND);
            Screen screen = assertInstanceOf(TabletScreen.class, mc.screen);
            // subList(2, 11) skips the two labels drawn first and takes nine stat lines. Name,
            // health and hunger come from the dodo's live values, while behavior, diet, activity,
            // purity and navigation are fixed text for the dodo.
            assertEquals(List.of(dodo.getName().getString(), "Health: " + dodo.getHealth() + "/" + dodo.getMaxHealth(),
                    "Hunger: " + dodo.getSyncedHunger() + "/" + dodo.StomachGeneric,
                    "Status: " + dodo.getDinoTempData().getHungerStatus(), "Behavior: TERRITORIAL", "Diet: HERBIVORE",
                    "Activity: DIURNAL", "Purity: PURE", "Navigation: TERRESTRIAL"), render(screen).subList(2, 11));
            // One background (blurred once), the panel, its two labels (placed off screen), then the stats over it and the diet icon.
            GuiGraphics g = new GuiGraphics();
            screen.render(g, 0, 0, 0f);
            // Texture order is the background, the test_22 panel, then the diet icon chosen by the
            // dodo's herbivore diet.
            assertEquals(List.of(Screen.MENU_BACKGROUND, tablet("test_22"), tablet("herbivore")), g.blits.stream().map(GuiGraphics.Blit::texture).toList());
            // Index 4 comes after the background, the panel and the two labels, so the name is the
            // first text drawn over the panel.
            assertEquals(dodo.getName().getString(), g.drawn.get(4));
            // A creature without temp data gets no stat lines and the invalid diet icon.
            var data = dodo.VOLATILEDATA;
            dodo.VOLATILEDATA = null;
            g = new GuiGraphics();
            screen.render(g, 0, 0, 0f);
            // With the temp data null, only the two labels are drawn.
            assertEquals(2, g.strings.size());
            assertEquals(tablet("null"), g.blits.get(2).texture());
            dodo.VOLATILEDATA = data;

            // Removing the dodo leaves the egg as the nearest entity, so the same open screen
            // switches to egg lines on the next render.
            dodo.discard();
            List<String> lines = render(screen);
            assertEquals(egg.getName().getString(), lines.get(2));
            // Index 4 holds the timer over the incubation time; index 5 holds the incubation state
            // message.
            assertEquals("Hatch Time: " + egg.getIntTimer() + "/" + egg.getIncubationTime(), lines.get(4));
            assertEquals("Incubating...", lines.get(5));
            // A nest under the egg's block position turns the state into the perfect-incubation
            // message.
            level.setBlockAndUpdate(egg.blockPosition().below(), PreludeBlocks.NEST.get().defaultBlockState());
            assertEquals("Perfect Incubation...!!", render(screen).get(5));
            // Light 0 makes the egg cold, and that message wins over the nest that is still under
            // it.
            level.setLightLevel(0);
            assertEquals("Too Cold!", render(screen).get(5));
            // None of the re-renders closed or replaced the screen.
            assertSame(screen, mc.screen);

            // At 40 blocks the egg is out of the tablet's range, so nothing is left to show.
            egg.setPos(40, 64, 0);
            assertTrue(render(screen).isEmpty());
            // Rendering with nothing in range also cleared mc.screen.
            assertNull(mc.screen);
        } finally {
            // Shared client state is reset even on failure, so later tests start with no level or
            // player.
            mc.level = null;
            mc.player = null;
            mc.screen = before;
        }
    }
}
