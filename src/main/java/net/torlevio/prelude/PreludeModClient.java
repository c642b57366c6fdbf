/*
 * Client-only setup that links the mod's registered entity, block and menu types to the classes
 * that draw them. When the mod is loaded on the client, the constructor adds a title-screen swap
 * to the game event bus. The class annotation subscribes the three static handlers to the mod
 * event bus. The entity-renderer handler gives each creature a renderer factory, gives most
 * creatures one of three egg renderers, and sets render layers for blocks with see-through
 * textures. The screen handler maps each menu type to its screen, and the last handler adds one
 * block-entity renderer.
 */
package net.torlevio.prelude;

import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.torlevio.prelude.client.CreaturesMR.non_prehistoric.eggs.renders.BigEggRenderer;
import net.torlevio.prelude.client.CreaturesMR.non_prehistoric.eggs.renders.SmallEggRenderer;
import net.torlevio.prelude.client.CreaturesMR.non_prehistoric.eggs.renders.ThinEggRenderer;
import net.torlevio.prelude.client.CreaturesMR.non_prehistoric.herring.HerringRenderer;
import net.torlevio.prelude.client.CreaturesMR.prehistoric_datadrive.type.terrestrial.PreludeRenderer;
import net.torlevio.prelude.client.event.PreludeTitleScreen;
import net.torlevio.prelude.client.menu.AnalyzerScreen;
import net.torlevio.prelude.client.menu.CpuPressScreen;
import net.torlevio.prelude.client.menu.CrusherScreen;
import net.torlevio.prelude.client.menu.GeneratorScreen;
import net.torlevio.prelude.client.menu.GrowthChamberScreen;
import net.torlevio.prelude.client.menu.IncubatorScreen;
import net.torlevio.prelude.client.menu.IndustrialCrusherScreen;
import net.torlevio.prelude.client.menu.RessonateScreen;
import net.torlevio.prelude.client.menu.SeedrScreen;
import net.torlevio.prelude.client.menu.TabletScreen;
import net.torlevio.prelude.client.menu.VatScreen;
import net.torlevio.prelude.server.blocks.ModBlockEntities;
import net.torlevio.prelude.server.blocks.PreludeBlocks;
import net.torlevio.prelude.server.blocks.common.renderer.DiskRessonatorRenderer;
import net.torlevio.prelude.server.entity.EggInit;
import net.torlevio.prelude.server.entity.EntityInit;
import net.torlevio.prelude.server.screens.ModMenuTypes;
import net.torlevio.prelude.server.screens.menu.AnalyzerMenu;
import net.torlevio.prelude.server.screens.menu.CpuPressMenu;
import net.torlevio.prelude.server.screens.menu.CrusherMenu;
import net.torlevio.prelude.server.screens.menu.GeneratorMenu;
import net.torlevio.prelude.server.screens.menu.GrowthChamberMenu;
import net.torlevio.prelude.server.screens.menu.IncubatorMenu;
import net.torlevio.prelude.server.screens.menu.IndustrialCrusherMenu;
import net.torlevio.prelude.server.screens.menu.RessonateMenu;
import net.torlevio.prelude.server.screens.menu.SeedrMenu;
import net.torlevio.prelude.server.screens.menu.TabletMenu;
import net.torlevio.prelude.server.screens.menu.VatMenu;

@Mod(value = "prelude", dist = Dist.CLIENT)
@EventBusSubscriber(modid = "prelude", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class PreludeModClient {

    /**
     * Runs when the mod loader builds this client entry point. Registering the listener here ties
     * the title-screen swap to the mod's presence on the client.
     */
    public PreludeModClient() {
        // A game-bus event, so it is not among the mod-bus handlers below.
        NeoForge.EVENT_BUS.addListener(PreludeModClient::onScreenOpening);
    }

    /** Shows the mod's title screen wherever the game would open its own. */
    public static void onScreenOpening(ScreenEvent.Opening event) {
        // Testing for TitleScreen also matches any subclass, so the swap happens whenever the game
        // or other code opens a title screen of that family. The second test exempts the mod's own
        // screen. If PreludeTitleScreen is itself a TitleScreen, this test is what stops each
        // opening of it from being answered with yet another new copy.
        if (event.getNewScreen() instanceof TitleScreen && !(event.getNewScreen() instanceof PreludeTitleScreen)) {
            // Setting the screen on the event makes the game open this instance instead of the one
            // it was about to show. A new object is built on every swap, so no screen state
            // carries over between visits.
            event.setNewScreen(new PreludeTitleScreen());
        }
    }
    
    /**
     * The game calls each constructor reference below later, with a renderer context, to build the
     * actual renderer. The .get() calls read the registered entity types when this event fires,
     * not when the class loads.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Every creature in this method except the herring uses the same PreludeRenderer factory.
        // Any difference in how species look must therefore be settled inside PreludeRenderer or
        // the entity, not by this registration. Where a species has an egg, its egg line follows
        // it.
        event.registerEntityRenderer(EntityInit.JURAVENATOR.get(), PreludeRenderer::new);
        // Eggs use one of three renderers: small, big or thin. This line alone picks which one a
        // species gets, so changing an egg's look means swapping the factory here.
        event.registerEntityRenderer(EggInit.JURAVENATOR_EGG.get(), SmallEggRenderer::new);
        
        // The egg shape is chosen per species and follows no order in the list. Allosaurus gets
        // the big renderer, while Juravenator above gets the small one.
        event.registerEntityRenderer(EntityInit.ALLOSAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.ALLOSAURUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.GALLIMIMUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.GALLIMIMUS_EGG.get(), SmallEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.RUGOPS.get(), PreludeRenderer::new);
        // Rugops is the first pairing with the thin egg renderer. The same three factories are
        // reused throughout, so adding a species never needs a new egg renderer class.
        event.registerEntityRenderer(EggInit.RUGOPS_EGG.get(), ThinEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.PROTEROSUCHUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.PROTEROSUCHUS_EGG.get(), ThinEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.MEGARAPTOR.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.MEGARAPTOR_EGG.get(), ThinEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.YUTYRANNUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.YUTYRANNUS_EGG.get(), BigEggRenderer::new);
        
        // No egg renderer is registered for the coelacanth or, on the next line, for conodonta. An
        // entity type spawned on the client needs its own line here before it can be drawn, so a
        // new egg type must get one too.
        event.registerEntityRenderer(EntityInit.BLUE_COELACANTH.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EntityInit.CONODONTA.get(), PreludeRenderer::new);
        
        event.registerEntityRenderer(EntityInit.PTERANODON.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.PTERANODON_EGG.get(), SmallEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.THERIZINOSAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.THERIZINOSAURUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.TORVOSAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.TORVOSAURUS_EGG.get(), ThinEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.MUTADON.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.MUTADON_EGG.get(), ThinEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.CERATOSAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.CERATOSAURUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.OURANOSAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.OURANOSAURUS_EGG.get(), ThinEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.AVACERATOPS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.AVACERATOPS_EGG.get(), SmallEggRenderer::new);

        event.registerEntityRenderer(EntityInit.BAJADASAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.BAJADASAURUS_EGG.get(), BigEggRenderer::new);

        event.registerEntityRenderer(EntityInit.DEINOCHEIRUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.DEINOCHEIRUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.ALBERTOSAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.ALBERTOSAURUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.PUERTASAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.PUERTASAURUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.TANYSTROPHEUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.TANYSTROPHEUS_EGG.get(), ThinEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.SIGILMASSASAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.SIGILMASSASAURUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.ORODROMEUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.ORODROMEUS_EGG.get(), SmallEggRenderer::new);

        event.registerEntityRenderer(EntityInit.DRYOSAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.DRYOSAURUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.SILESAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.SILESAURUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.AUSTRORAPTOR.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.AUSTRORAPTOR_EGG.get(), ThinEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.PARASAUROLOPHUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.PARASAUROLOPHUS_EGG.get(), ThinEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.SCLEROCEPHALUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.SCLEROCEPHALUS_EGG.get(), SmallEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.KENTROSAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.KENTROSAURUS_EGG.get(), ThinEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.SIATS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.SIATS_EGG.get(), ThinEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.JINFENGOPTERYX.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.JINFENGOPTERYX_EGG.get(), SmallEggRenderer::new);
        
        // Cladoselache is registered without an egg line, like the coelacanth above.
        event.registerEntityRenderer(EntityInit.CLADOSELACHE.get(), PreludeRenderer::new);
        
        event.registerEntityRenderer(EntityInit.ARGENTAVIS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.ARGENTAVIS_EGG.get(), SmallEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.MONOLOPHOSAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.MONOLOPHOSAURUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.IRRITATOR.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.IRRITATOR_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.DIPLOCAULUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.DIPLOCAULUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.DIPLODOCUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.DIPLODOCUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.TIKTAALIK.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.TIKTAALIK_EGG.get(), SmallEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.PACHYCEPHALOSAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.PACHYCEPHALOSAURUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.CRYOLOPHOSAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.CRYOLOPHOSAURUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.CAMARASAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.CAMARASAURUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.MEGALOSAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.MEGALOSAURUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.AFROMIMUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.AFROMIMUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.ACHILLOBATOR.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.ACHILLOBATOR_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.MUTTABURRASAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.MUTTABURRASAURUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.DODO.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.DODO_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.EOCARCHARIA.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.EOCARCHARIA_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.ARARIPESUCHUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.ARARIPESUCHUS_EGG.get(), SmallEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.KAPROSUCHUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.KAPROSUCHUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.PROGNATHODON.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.PROGNATHODON_EGG.get(), BigEggRenderer::new);
        
        // Sturgeon, too, has only a creature renderer and no egg line.
        event.registerEntityRenderer(EntityInit.STURGEON.get(), PreludeRenderer::new);
        
        event.registerEntityRenderer(EntityInit.LILIENSTERNUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.LILIENSTERNUS_EGG.get(), BigEggRenderer::new);
        
        // Listracanthus has no egg line either; only the creature renderer is added.
        event.registerEntityRenderer(EntityInit.LISTRACANTHUS.get(), PreludeRenderer::new);
        
        event.registerEntityRenderer(EntityInit.PYRORAPTOR.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.PYRORAPTOR_EGG.get(), SmallEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.COMPSOGNATHUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.COMPSOGNATHUS_EGG.get(), SmallEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.INFERNORAPTOR.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.INFERNORAPTOR_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.CRATOAVIS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.CRATOAVIS_EGG.get(), SmallEggRenderer::new);
        
        // Prolibytherium is registered without an egg line.
        event.registerEntityRenderer(EntityInit.PROLIBYTHERIUM.get(), PreludeRenderer::new);
        
        event.registerEntityRenderer(EntityInit.SUCHOMIMUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.SUCHOMIMUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.SANTANARAPTOR.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.SANTANARAPTOR_EGG.get(), SmallEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.MIMODACTYLUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.MIMODACTYLUS_EGG.get(), SmallEggRenderer::new);
        
        // Cameroceras gets only the shared creature renderer and no egg line.
        event.registerEntityRenderer(EntityInit.CAMEROCERAS.get(), PreludeRenderer::new);
        
        event.registerEntityRenderer(EntityInit.AMAZONSAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.AMAZONSAURUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.HERRERASAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.HERRERASAURUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.MAIASAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.MAIASAURUS_EGG.get(), SmallEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.CRASSIGYRINUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.CRASSIGYRINUS_EGG.get(), SmallEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.DEINONYCHUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.DEINONYCHUS_EGG.get(), SmallEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.PIATNIZKYSAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.PIATNIZKYSAURUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.SINOSAUROPTERYX.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.SINOSAUROPTERYX_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.BRONTOSAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.BRONTOSAURUS_EGG.get(), BigEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.CRYODRAKON.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.CRYODRAKON_EGG.get(), SmallEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.ATHENAR.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.ATHENAR_EGG.get(), SmallEggRenderer::new);
        
        event.registerEntityRenderer(EntityInit.STELLASAURUS.get(), PreludeRenderer::new);
        event.registerEntityRenderer(EggInit.STELLASAURUS_EGG.get(), ThinEggRenderer::new);
        
        // Pneumodesmus and Orthacanthus below have no egg renderer registered.
        event.registerEntityRenderer(EntityInit.PNEUMODESMUS.get(), PreludeRenderer::new);
        
        event.registerEntityRenderer(EntityInit.ORTHACANTHUS.get(), PreludeRenderer::new);
        
        // Herring is the only entity in this method drawn by its own renderer class instead of
        // PreludeRenderer, and it has no egg line.
        event.registerEntityRenderer(EntityInit.HERRING.get(), HerringRenderer::new);
        
        // Urania closes the entity list with the shared renderer and no egg line.
        event.registerEntityRenderer(EntityInit.URANIA.get(), PreludeRenderer::new);

        // Block render layers are set in the same handler as the entity renderers. The translucent
        // layer blends partly transparent pixels with what lies behind them. Blocks not listed
        // stay in the default solid layer, where transparent texture pixels would be drawn opaque.
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.VAT.get(), RenderType.translucent());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.PROTOTAXITES_BLOCK.get(), RenderType.translucent());
        // The cutoutMipped layer throws away fully transparent pixels and still samples mipmaps
        // for distant faces. Plain cutout, used for the nest and the saplings, skips mipmaps.
        // Neither layer blends: each pixel is either drawn or dropped.
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.ENCRINUS.get(), RenderType.cutoutMipped());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.ENCRINUS_STEM.get(), RenderType.cutoutMipped());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.COMMON_FENCE.get(), RenderType.cutoutMipped());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.SWARTPUNTIA.get(), RenderType.cutoutMipped());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.COOKSONIA.get(), RenderType.cutoutMipped());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.COOKSONIA_PLANT.get(), RenderType.cutoutMipped());
        // The nest uses plain cutout, so its open pixels are cut out without mipmapping.
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.NEST.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.CONCRETE_BARRIER.get(), RenderType.cutoutMipped());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.CALAMITES_SAPLING2.get(), RenderType.cutout());
        // The doors and trapdoors of both wood kinds use the translucent layer, unlike the
        // saplings beside them. Partly transparent pixels in their textures are therefore blended
        // rather than cut.
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.CALAMITES_TRAPDOOR.get(), RenderType.translucent());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.CALAMITES_DOOR.get(), RenderType.translucent());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.HYPER_CALAMITES_SAPLING.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.ARAUCARIA_SAPLING.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.GINKGO_SAPLING.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.GINKGO_TRAPDOOR.get(), RenderType.translucent());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.GINKGO_DOOR.get(), RenderType.translucent());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.POWER_BOX.get(), RenderType.cutout());
        // The cable block is translucent, so any semi-transparent parts of its texture are blended
        // with the blocks behind it.
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.CABLE_BLOCK.get(), RenderType.translucent());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.STEEL_GRATE_BLOCK.get(), RenderType.cutoutMipped());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.ANCIENT_RELIC.get(), RenderType.translucent());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.METAL_PILLAR.get(), RenderType.translucent());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.STEEL_GRATE_BLOCK.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.THIN_STEEL_GRATE.get(), RenderType.cutout());
        // Framed glass uses plain cutout, so any partly transparent pixel in its texture is either
        // drawn solid or dropped, never blended.
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.FRAMED_GLASS.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.STEEL_GRATE_SLABS.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.THIN_STEEL_GRATE_SLABS.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.STEEL_GRATE_STAIRS.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(PreludeBlocks.THIN_STEEL_GRATE_STAIRS.get(), RenderType.cutout());
    }

    /**
     * Maps each menu type to the screen the client builds when the server opens that menu. A menu
     * type without an entry here has no screen factory on the client.
     */
    @SubscribeEvent
public static void registerScreens(RegisterMenuScreensEvent event) {
    // Each factory receives the menu instance the client built for this type, plus the player
    // inventory and the title. It casts the menu to its concrete class, so the registered type and
    // the cast class must stay in step, or opening the menu throws ClassCastException.
    event.register(ModMenuTypes.ANALYZER_MENU.get(), 
        (menu, inventory, title) -> new AnalyzerScreen((AnalyzerMenu) menu, inventory, title));
    
    event.register(ModMenuTypes.VAT_MENU.get(), 
        (menu, inventory, title) -> new VatScreen((VatMenu) menu, inventory, title));
    
    // The crusher and industrial crusher below get separate menu types and separate screens, each
    // with its own cast.
    event.register(ModMenuTypes.CRUSHER_MENU.get(), 
        (menu, inventory, title) -> new CrusherScreen((CrusherMenu) menu, inventory, title));
    
    event.register(ModMenuTypes.INCUBATOR_MENU.get(), 
        (menu, inventory, title) -> new IncubatorScreen((IncubatorMenu) menu, inventory, title));
    
    event.register(ModMenuTypes.INDUSTRIAL_CRUSHER_MENU.get(), 
        (menu, inventory, title) -> new IndustrialCrusherScreen((IndustrialCrusherMenu) menu, inventory, title));
    
    event.register(ModMenuTypes.GENERATOR_MENU.get(), 
        (menu, inventory, title) -> new GeneratorScreen((GeneratorMenu) menu, inventory, title));
    
    // Every remaining machine follows the same three-argument factory pattern. Adding a machine
    // means one more register call that pairs its menu type with its screen.
    event.register(ModMenuTypes.SEEDR_MENU.get(), 
        (menu, inventory, title) -> new SeedrScreen((SeedrMenu) menu, inventory, title));
    
    event.register(ModMenuTypes.GROWTH_CHAMBER_MENU.get(), 
        (menu, inventory, title) -> new GrowthChamberScreen((GrowthChamberMenu) menu, inventory, title));

    event.register(ModMenuTypes.RESSONATE_MENU.get(), 
        (menu, inventory, title) -> new RessonateScreen((RessonateMenu) menu, inventory, title));
    
    // The menu type here is CPU_MENU, while the screen and menu classes are CpuPress ones. When
    // tracing this machine, match on the menu class, not the field name.
    event.register(ModMenuTypes.CPU_MENU.get(), 
        (menu, inventory, title) -> new CpuPressScreen((CpuPressMenu) menu, inventory, title));

    // The cast must match the class created by TABLET_MENU.
    event.register(ModMenuTypes.TABLET_MENU.get(),
        (menu,inventory, title) -> new TabletScreen((TabletMenu) menu, inventory, title));
}

    /**
     * A second handler for the same RegisterRenderers event, kept apart from registerRenderers.
     * Both run when that event fires, so the split does not change when this renderer becomes
     * available.
     */
    @SubscribeEvent
public static void registerBER(EntityRenderersEvent.RegisterRenderers event) {
    // The game calls the constructor reference with a block-entity renderer context whenever it
    // needs a renderer for this block-entity type. Only this one block-entity type gets a custom
    // renderer in this file.
    event.registerBlockEntityRenderer(ModBlockEntities.DISK_RESSONATOR_ENTITY.get(), DiskRessonatorRenderer::new);
}    
}
