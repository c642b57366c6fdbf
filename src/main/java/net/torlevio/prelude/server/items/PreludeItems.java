/*
 * Registers the mod's non-block items through one NeoForge DeferredRegister under the "prelude"
 * namespace. Each static field holds a DeferredItem handle whose supplier runs only when the item
 * registry fires, not when this class loads. The helpers item() and egg() build the common cases,
 * and register() must be called with the mod event bus before registration happens or none of
 * these entries are created. Registry names must be unique lowercase paths, because a repeated
 * name is rejected when the register is built.
 */
package net.torlevio.prelude.server.items;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.torlevio.prelude.server.blocks.PreludeBlocks;
import net.torlevio.prelude.server.entity.EggInit;
import net.torlevio.prelude.server.entity.EntityInit;
import net.torlevio.prelude.server.items.common.BabySpawnEggItem;
import net.torlevio.prelude.server.items.common.CopperWaterBucket;
import net.torlevio.prelude.server.items.common.PreludeFuelItem;
import net.torlevio.prelude.server.items.common.PreludeSpawnEggItem;
import net.torlevio.prelude.server.items.common.TabletItem;
import net.torlevio.prelude.server.items.common.WireItem;
import net.torlevio.prelude.server.items.common.customs.TinkerPickaxe.AdvancePickaxe;
import net.torlevio.prelude.server.items.common.customs.TinkerPickaxe.BasePickaxe;
import net.torlevio.prelude.server.items.common.customs.TinkerPickaxe.EvolvedPickaxe;

/**
 * The mod's items. Block items are added by PreludeBlocks.
 */
public class PreludeItems {
    /**
     * Declared before every field that uses it, because Java runs static initializers in source
     * order; moving it below them would make item() and egg() see a null ITEMS while the class
     * initializes.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("prelude");

    // Plain items
    public static final DeferredItem<Item> CMD = item("cmd");
    public static final DeferredItem<Item> FLARE = item("flare");
    public static final DeferredItem<Item> SCHYLUX = item("schylux");
    public static final DeferredItem<Item> PICKAXE_HEAD = item("pickaxe_head");
    public static final DeferredItem<Item> STEEL_INGOT = item("steel_ingot");
    public static final DeferredItem<Item> TUNGSTEN_INGOT = item("tungsten_ingot");
    public static final DeferredItem<Item> CENOZOIC_FOSSIL = item("cenozoic_fossil");
    public static final DeferredItem<Item> CRETACEOUS_FOSSIL = item("cretaceous_fossil");
    public static final DeferredItem<Item> DEVONIAN_FOSSIL = item("devonian_fossil");
    public static final DeferredItem<Item> JURASSIC_FOSSIL = item("jurassic_fossil");
    public static final DeferredItem<Item> PERMIAN_FOSSIL = item("permian_fossil");
    public static final DeferredItem<Item> TRIASSIC_FOSSIL = item("triassic_fossil");
    public static final DeferredItem<Item> PLANT_FOSSIL = item("plant_fossil");
    public static final DeferredItem<Item> DISC_DRIVE = item("disc_drive");
    // Fuels, foods and tools
    public static final DeferredItem<Item> COKE = ITEMS.register("coke", () -> new PreludeFuelItem(new Item.Properties()));
    public static final DeferredItem<Item> LIGNITE = ITEMS.register("lignite", () -> new PreludeFuelItem(new Item.Properties()));
    /**
     * Food values come from the shared ModFoods constants, so raw items share RAWS and cooked
     * items share COOKED; changing one constant changes every item that uses it.
     */
    public static final DeferredItem<Item> GINKGO_NUTS = ITEMS.register("ginkgo_nuts", () -> new Item(new Item.Properties().food(ModFoods.GINKGO_NUTS)));
    public static final DeferredItem<Item> RAW_CHICKEN_DRUM = ITEMS.register("raw_chicken_drum", () -> new Item(new Item.Properties().food(ModFoods.RAWS)));
    public static final DeferredItem<Item> COOKED_CHICKEN_DRUM = ITEMS.register("cooked_chicken_drum", () -> new Item(new Item.Properties().food(ModFoods.COOKED)));
    public static final DeferredItem<Item> RAW_MINCEMEAT = ITEMS.register("raw_mincemeat", () -> new Item(new Item.Properties().food(ModFoods.RAWS)));
    public static final DeferredItem<Item> RAW_HAMBURGER = ITEMS.register("raw_hamburger", () -> new Item(new Item.Properties().food(ModFoods.RAWS)));
    public static final DeferredItem<Item> COOKED_HAMBURGER = ITEMS.register("cooked_hamburger", () -> new Item(new Item.Properties().food(ModFoods.COOKED)));
    public static final DeferredItem<Item> HAMBURGER = ITEMS.register("hamburger", () -> new Item(new Item.Properties().food(ModFoods.COOKED)));
    public static final DeferredItem<Item> NUTRITION_STEW = ITEMS.register("nutrition_stew", () -> new Item(new Item.Properties().food(ModFoods.GOD)));
    /**
     * COOKSONIA_PLANT.get() sits inside the lambda, so the block is only looked up once the item
     * registry fires, after blocks are registered. ItemNameBlockItem places that block while
     * keeping this item's own name.
     */
    public static final DeferredItem<Item> COOKSONIA_SPORES = ITEMS.register("cooksonia_spores", () -> new ItemNameBlockItem(PreludeBlocks.COOKSONIA_PLANT.get(), new Item.Properties()));
    public static final DeferredItem<Item> WIRE = ITEMS.register("wire", () -> new WireItem(new Item.Properties()));
    /**
     * These pickaxes are created through their own constructors, which set up their own properties
     * instead of taking them here.
     */
    public static final DeferredItem<Item> BASE_PICKAXE = ITEMS.register("base_pickaxe", BasePickaxe::new);
    public static final DeferredItem<Item> ADVANCE_PICKAXE = ITEMS.register("advance_pickaxe", AdvancePickaxe::new);
    public static final DeferredItem<Item> EVOLVED_PICKAXE = ITEMS.register("evolved_pickaxe", EvolvedPickaxe::new);
    public static final DeferredItem<Item> TABLET = ITEMS.register("tablet", () -> new TabletItem(new Item.Properties()));
    /**
     * stacksTo(1) limits this bucket to one per inventory slot.
     */
    public static final DeferredItem<Item> COPPER_WATER_BUCKET = ITEMS.register("copper_water_bucket", () -> new CopperWaterBucket(new Item.Properties().stacksTo(1)));
    // Spawn eggs: each custom egg places its egg entity; the baby egg spawns a baby dodo
    public static final DeferredItem<Item> ATHENAR_CUSTOM_EGG = egg("athenar_custom_egg", EggInit.ATHENAR_EGG);
    public static final DeferredItem<Item> STELLASAURUS_CUSTOM_EGG = egg("stellasaurus_custom_egg", EggInit.STELLASAURUS_EGG);
    public static final DeferredItem<Item> CRYOLOPHOSAURUS_CUSTOM_EGG = egg("cryolophosaurus_custom_egg", EggInit.CRYOLOPHOSAURUS_EGG);
    public static final DeferredItem<Item> JURAVENATOR_CUSTOM_EGG = egg("juravenator_custom_egg", EggInit.JURAVENATOR_EGG);
    public static final DeferredItem<Item> PIATNIZKYSAURUS_CUSTOM_EGG = egg("piatnizkysaurus_custom_egg", EggInit.PIATNIZKYSAURUS_EGG);
    public static final DeferredItem<Item> PYRORAPTOR_CUSTOM_EGG = egg("pyroraptor_custom_egg", EggInit.PYRORAPTOR_EGG);
    public static final DeferredItem<Item> SANTANARAPTOR_CUSTOM_EGG = egg("santanaraptor_custom_egg", EggInit.SANTANARAPTOR_EGG);
    public static final DeferredItem<Item> SIATS_CUSTOM_EGG = egg("siats_custom_egg", EggInit.SIATS_EGG);
    public static final DeferredItem<Item> SIGILMASSASAURUS_CUSTOM_EGG = egg("sigilmassasaurus_custom_egg", EggInit.SIGILMASSASAURUS_EGG);
    public static final DeferredItem<Item> SILESAURUS_CUSTOM_EGG = egg("silesaurus_custom_egg", EggInit.SILESAURUS_EGG);
    public static final DeferredItem<Item> SINOSAUROPTERYX_CUSTOM_EGG = egg("sinosauropteryx_custom_egg", EggInit.SINOSAUROPTERYX_EGG);
    public static final DeferredItem<Item> SUCHOMIMUS_CUSTOM_EGG = egg("suchomimus_custom_egg", EggInit.SUCHOMIMUS_EGG);
    public static final DeferredItem<Item> TANYSTROPHEUS_CUSTOM_EGG = egg("tanystropheus_custom_egg", EggInit.TANYSTROPHEUS_EGG);
    public static final DeferredItem<Item> THERIZINOSAURUS_CUSTOM_EGG = egg("therizinosaurus_custom_egg", EggInit.THERIZINOSAURUS_EGG);
    public static final DeferredItem<Item> TORVOSAURUS_CUSTOM_EGG = egg("torvosaurus_custom_egg", EggInit.TORVOSAURUS_EGG);
    public static final DeferredItem<Item> YUTYRANNUS_CUSTOM_EGG = egg("yutyrannus_custom_egg", EggInit.YUTYRANNUS_EGG);
    /**
     * Unlike the custom eggs, this one targets the creature type from EntityInit and uses its own
     * pair of int constants instead of the shared ones in egg().
     */
    public static final DeferredItem<Item> BABY_DODO_SPAWN_EGG = ITEMS.register("baby_dodo_spawn_egg", () -> new BabySpawnEggItem(EntityInit.DODO, 0x8C6E4A, 0xD9C7A3, new Item.Properties()));
    // DNA
    public static final DeferredItem<Item> ACHILLOBATOR_DNA = item("achillobator_dna");
    public static final DeferredItem<Item> AFROMIMUS_DNA = item("afromimus_dna");
    public static final DeferredItem<Item> ALBERTOSAURUS_DNA = item("albertosaurus_dna");
    public static final DeferredItem<Item> ALLOSAURUS_DNA = item("allosaurus_dna");
    public static final DeferredItem<Item> AMAZONSAURUS_DNA = item("amazonsaurus_dna");
    public static final DeferredItem<Item> ARARIPESUCHUS_DNA = item("araripesuchus_dna");
    public static final DeferredItem<Item> ARGENTAVIS_DNA = item("argentavis_dna");
    public static final DeferredItem<Item> ATHENAR_DNA = item("athenar_dna");
    public static final DeferredItem<Item> AUSTRORAPTOR_DNA = item("austroraptor_dna");
    public static final DeferredItem<Item> AVACERATOPS_DNA = item("avaceratops_dna");
    public static final DeferredItem<Item> BAJADASAURUS_DNA = item("bajadasaurus_dna");
    public static final DeferredItem<Item> BRONTOSAURUS_DNA = item("brontosaurus_dna");
    public static final DeferredItem<Item> CAMARASAURUS_DNA = item("camarasaurus_dna");
    public static final DeferredItem<Item> CAMEROCERAS_DNA = item("cameroceras_dna");
    public static final DeferredItem<Item> CERATOSAURUS_DNA = item("ceratosaurus_dna");
    public static final DeferredItem<Item> CLADOSELACHE_DNA = item("cladoselache_dna");
    public static final DeferredItem<Item> COELACANTH_DNA = item("coelacanth_dna");
    public static final DeferredItem<Item> COMPSOGNATHUS_DNA = item("compsognathus_dna");
    public static final DeferredItem<Item> CONODONTA_DNA = item("conodonta_dna");
    public static final DeferredItem<Item> CRASSIGYRINUS_DNA = item("crassigyrinus_dna");
    public static final DeferredItem<Item> CRATOAVIS_DNA = item("cratoavis_dna");
    public static final DeferredItem<Item> CRYOLOPHOSAURUS_DNA = item("cryolophosaurus_dna");
    public static final DeferredItem<Item> DEINOCHEIRUS_DNA = item("deinocheirus_dna");
    public static final DeferredItem<Item> DEINONYCHUS_DNA = item("deinonychus_dna");
    public static final DeferredItem<Item> DIPLOCAULUS_DNA = item("diplocaulus_dna");
    public static final DeferredItem<Item> DIPLODOCUS_DNA = item("diplodocus_dna");
    public static final DeferredItem<Item> DODO_DNA = item("dodo_dna");
    public static final DeferredItem<Item> DRYOSAURUS_DNA = item("dryosaurus_dna");
    public static final DeferredItem<Item> EOCARCHARIA_DNA = item("eocarcharia_dna");
    public static final DeferredItem<Item> GALLIMIMUS_DNA = item("gallimimus_dna");
    public static final DeferredItem<Item> HERRERASAURUS_DNA = item("herrerasaurus_dna");
    public static final DeferredItem<Item> IRRITATOR_DNA = item("irritator_dna");
    public static final DeferredItem<Item> JINFENGOPTERYX_DNA = item("jinfengopteryx_dna");
    public static final DeferredItem<Item> JURAVENATOR_DNA = item("juravenator_dna");
    public static final DeferredItem<Item> KAPROSUCHUS_DNA = item("kaprosuchus_dna");
    public static final DeferredItem<Item> KENTROSAURUS_DNA = item("kentrosaurus_dna");
    public static final DeferredItem<Item> LILIENSTERNUS_DNA = item("liliensternus_dna");
    public static final DeferredItem<Item> LISTRACANTHUS_DNA = item("listracanthus_dna");
    public static final DeferredItem<Item> MAIASAURUS_DNA = item("maiasaurus_dna");
    public static final DeferredItem<Item> MEGALOSAURUS_DNA = item("megalosaurus_dna");
    public static final DeferredItem<Item> MEGARAPTOR_DNA = item("megaraptor_dna");
    public static final DeferredItem<Item> MIMODACTYLUS_DNA = item("mimodactylus_dna");
    public static final DeferredItem<Item> MONOLOPHOSAURUS_DNA = item("monolophosaurus_dna");
    public static final DeferredItem<Item> MUTTABURRASAURUS_DNA = item("muttaburrasaurus_dna");
    public static final DeferredItem<Item> ORODROMEUS_DNA = item("orodromeus_dna");
    public static final DeferredItem<Item> ORTHACANTHUS_DNA = item("orthacanthus_dna");
    public static final DeferredItem<Item> OURANOSAURUS_DNA = item("ouranosaurus_dna");
    public static final DeferredItem<Item> PACHYCEPHALOSAURUS_DNA = item("pachycephalosaurus_dna");
    public static final DeferredItem<Item> PARASAUROLOPHUS_DNA = item("parasaurolophus_dna");
    public static final DeferredItem<Item> PIATNIZKYSAURUS_DNA = item("piatnizkysaurus_dna");
    public static final DeferredItem<Item> PNEUMODESMUS_DNA = item("pneumodesmus_dna");
    public static final DeferredItem<Item> PROGNATHODON_DNA = item("prognathodon_dna");
    public static final DeferredItem<Item> PROLIBYTHERIUM_DNA = item("prolibytherium_dna");
    public static final DeferredItem<Item> PROTEROSUCHUS_DNA = item("proterosuchus_dna");
    public static final DeferredItem<Item> PTERANODON_DNA = item("pteranodon_dna");
    public static final DeferredItem<Item> PUERTASAURUS_DNA = item("puertasaurus_dna");
    public static final DeferredItem<Item> PYRORAPTOR_DNA = item("pyroraptor_dna");
    public static final DeferredItem<Item> RUGOPS_DNA = item("rugops_dna");
    public static final DeferredItem<Item> SANTANARAPTOR_DNA = item("santanaraptor_dna");
    public static final DeferredItem<Item> SCLEROCEPHALUS_DNA = item("sclerocephalus_dna");
    public static final DeferredItem<Item> SIATS_DNA = item("siats_dna");
    public static final DeferredItem<Item> SIGILMASSASAURUS_DNA = item("sigilmassasaurus_dna");
    public static final DeferredItem<Item> SILESAURUS_DNA = item("silesaurus_dna");
    public static final DeferredItem<Item> SINOSAUROPTERYX_DNA = item("sinosauropteryx_dna");
    public static final DeferredItem<Item> STELLASAURUS_DNA = item("stellasaurus_dna");
    public static final DeferredItem<Item> STURGEON_DNA = item("sturgeon_dna");
    public static final DeferredItem<Item> SUCHOMIMUS_DNA = item("suchomimus_dna");
    public static final DeferredItem<Item> TANYSTROPHEUS_DNA = item("tanystropheus_dna");
    public static final DeferredItem<Item> THERIZINOSAURUS_DNA = item("therizinosaurus_dna");
    public static final DeferredItem<Item> TIKTAALIK_DNA = item("tiktaalik_dna");
    public static final DeferredItem<Item> TORVOSAURUS_DNA = item("torvosaurus_dna");
    public static final DeferredItem<Item> URANIA_DNA = item("urania_dna");
    public static final DeferredItem<Item> YUTYRANNUS_DNA = item("yutyrannus_dna");

    /**
     * Each call registers a fresh supplier, so every item gets its own Item instance under the
     * given name.
     */
    private static DeferredItem<Item> item(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    /**
     * Every custom egg gets the same two int constants and a lazily resolved entity type supplier;
     * only the name and the type differ between them.
     */
    private static DeferredItem<Item> egg(String name, Supplier<? extends EntityType<? extends Mob>> type) {
        return ITEMS.register(name, () -> new PreludeSpawnEggItem(type, 0xE8DCC0, 0x7A5C3A, new Item.Properties()));
    }

    /**
     * This hooks the deferred register onto the mod event bus. Until this runs, the suppliers
     * above are never called and their DeferredItem handles cannot be resolved.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
