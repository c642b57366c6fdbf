/*
 * Registers the entity types for 66 egg entities in one NeoForge DeferredRegister under the
 * "prelude" namespace, and runs a setup hook for them. Every entry uses the same pattern: a
 * constructor-reference factory, the CREATURE category and a 0.51-block square hitbox. Calling
 * register(IEventBus) first loads the class, and the static field initialisers then run top to
 * bottom, each only queuing a name and a supplier. The register is then attached to the mod bus,
 * and the registry event later builds the EntityType objects, after which the public Supplier
 * fields resolve. The class is also an auto-subscribed mod-bus listener whose init handler queues
 * PreludeEggEntity.init() to run during common setup.
 */
package net.torlevio.prelude.server.entity;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.torlevio.prelude.server.entity.base.PreludeEggEntity;
import net.torlevio.prelude.server.entity.common.phase_five.eggs.AchillobatorEggEntity;
import net.torlevio.prelude.server.entity.common.phase_five.eggs.AfromimusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_five.eggs.AraripesuchusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_five.eggs.CamarasaurusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_five.eggs.DiplocaulusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_five.eggs.DiplodocusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_five.eggs.DodoEggEntity;
import net.torlevio.prelude.server.entity.common.phase_five.eggs.EocarchariaEggEntity;
import net.torlevio.prelude.server.entity.common.phase_five.eggs.IrritatorEggEntity;
import net.torlevio.prelude.server.entity.common.phase_five.eggs.KaprosuchusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_five.eggs.LiliensternusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_five.eggs.MegalosaurusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_five.eggs.MonolophosaurusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_five.eggs.MuttaburrasaurusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_five.eggs.PachycephalosaurusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_five.eggs.PrognathodonEggEntity;
import net.torlevio.prelude.server.entity.common.phase_five.eggs.TiktaalikEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.AlbertosaurusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.AllosaurusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.ArgentavisEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.AustroraptorEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.AvaceratopsEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.BajadasaurusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.CeratosaurusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.DeinocheirusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.DryosaurusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.GallimimusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.JinfengopteryxEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.JuravenatorEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.KentrosaurusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.MegaraptorEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.MutadonEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.OrodromeusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.OuranosaurusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.ParasaurolophusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.ProterosuchusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.PteranodonEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.PuertasaurusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.RugopsEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.SclerocephalusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.SiatsEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.SigilmassasaurusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.SilesaurusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.TanystropheusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.TherizinosaurusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.TorvosaurusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_four.eggs.YutyrannusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_seven.eggs.CryodrakonEggEntity;
import net.torlevio.prelude.server.entity.common.phase_six.eggs.AmazonsaurusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_six.eggs.AthenarEggEntity;
import net.torlevio.prelude.server.entity.common.phase_six.eggs.BrontosaurusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_six.eggs.CompsognathusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_six.eggs.CrassigyrinusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_six.eggs.CratoavisEggEntity;
import net.torlevio.prelude.server.entity.common.phase_six.eggs.DeinonychusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_six.eggs.HerrerasaurusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_six.eggs.InfernoraptorEggEntity;
import net.torlevio.prelude.server.entity.common.phase_six.eggs.MaiasaurusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_six.eggs.MimodactylusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_six.eggs.PiatnizkysaurusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_six.eggs.PyroraptorEggEntity;
import net.torlevio.prelude.server.entity.common.phase_six.eggs.SantanaraptorEggEntity;
import net.torlevio.prelude.server.entity.common.phase_six.eggs.SinosauropteryxEggEntity;
import net.torlevio.prelude.server.entity.common.phase_six.eggs.StellasaurusEggEntity;
import net.torlevio.prelude.server.entity.common.phase_six.eggs.SuchomimusEggEntity;
import net.torlevio.prelude.server.entity.common.special.eggs.CryolophosaurusEggEntity;

/**
 * Registers egg entity types. Event subscriber auto-registered by NeoForge.
 */
@EventBusSubscriber(modid = "prelude", bus = EventBusSubscriber.Bus.MOD)
public class EggInit {

    /**
     * The registry that holds all egg entity types.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "prelude");

    /**
     * The egg entity types.
     */
    public static final Supplier<EntityType<JuravenatorEggEntity>> JURAVENATOR_EGG = ENTITY_TYPES.register("juravenator_egg", () -> EntityType.Builder.of(JuravenatorEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("juravenator_egg"));
    /**
     * ENTITY_TYPES.register stores the name and the lambda and returns a holder right away, typed
     * here as a Supplier. The lambda is not run at class load. It runs when the entity-type
     * registry event fires, so the EntityType is built once at that point. Calling get() on the
     * holder before then fails because nothing is bound yet, so code that uses these fields must
     * run after registration.
     */
    public static final Supplier<EntityType<AllosaurusEggEntity>> ALLOSAURUS_EGG = ENTITY_TYPES.register("allosaurus_egg", () -> EntityType.Builder.of(AllosaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("allosaurus_egg"));
    /**
     * The registry id combines the register's namespace with the name given here, so this entry
     * becomes prelude:gallimimus_egg. Item models, loot tables, language keys and saved entities
     * all look the type up by that id, so renaming the string here breaks existing worlds and
     * resource files, even if the Java field keeps its name.
     */
    public static final Supplier<EntityType<GallimimusEggEntity>> GALLIMIMUS_EGG = ENTITY_TYPES.register("gallimimus_egg", () -> EntityType.Builder.of(GallimimusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("gallimimus_egg"));
    /**
     * sized(width, height) sets the bounding box in blocks, so each egg is 0.51 wide on both
     * horizontal axes and 0.51 tall, just over half a block. The vanilla builder takes a default
     * eye height of 0.85 times the height, which here is 0.51 × 0.85 ≈ 0.43 blocks above the feet.
     */
    public static final Supplier<EntityType<RugopsEggEntity>> RUGOPS_EGG = ENTITY_TYPES.register("rugops_egg", () -> EntityType.Builder.of(RugopsEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("rugops_egg"));
    /**
     * MobCategory.CREATURE decides which natural-spawn group vanilla counts the type under when it
     * applies per-category mob caps. Every egg in this register shares that category, so they are
     * all counted together with the other creature-group mobs.
     */
    public static final Supplier<EntityType<ProterosuchusEggEntity>> PROTEROSUCHUS_EGG = ENTITY_TYPES.register("proterosuchus_egg", () -> EntityType.Builder.of(ProterosuchusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("proterosuchus_egg"));
    /**
     * MegaraptorEggEntity::new must fit the builder's entity factory, which takes the EntityType
     * and the Level, so the egg class needs a constructor with that shape. The generic type on the
     * field ties this entity class to its EntityType, so get() returns a typed EntityType and
     * callers need no cast.
     */
    public static final Supplier<EntityType<MegaraptorEggEntity>> MEGARAPTOR_EGG = ENTITY_TYPES.register("megaraptor_egg", () -> EntityType.Builder.of(MegaraptorEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("megaraptor_egg"));
    /**
     * The string passed to build() is the same as the registry name in each entry shown. The
     * vanilla builder uses that string for its data-fixer type lookup, and it does not change the
     * registry id, which comes only from the first register argument.
     */
    public static final Supplier<EntityType<YutyrannusEggEntity>> YUTYRANNUS_EGG = ENTITY_TYPES.register("yutyrannus_egg", () -> EntityType.Builder.of(YutyrannusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("yutyrannus_egg"));
    public static final Supplier<EntityType<PteranodonEggEntity>> PTERANODON_EGG = ENTITY_TYPES.register("pteranodon_egg", () -> EntityType.Builder.of(PteranodonEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("pteranodon_egg"));
    public static final Supplier<EntityType<TherizinosaurusEggEntity>> THERIZINOSAURUS_EGG = ENTITY_TYPES.register("therizinosaurus_egg", () -> EntityType.Builder.of(TherizinosaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("therizinosaurus_egg"));
    public static final Supplier<EntityType<TorvosaurusEggEntity>> TORVOSAURUS_EGG = ENTITY_TYPES.register("torvosaurus_egg", () -> EntityType.Builder.of(TorvosaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("torvosaurus_egg"));
    public static final Supplier<EntityType<MutadonEggEntity>> MUTADON_EGG = ENTITY_TYPES.register("mutadon_egg", () -> EntityType.Builder.of(MutadonEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("mutadon_egg"));
    public static final Supplier<EntityType<CeratosaurusEggEntity>> CERATOSAURUS_EGG = ENTITY_TYPES.register("ceratosaurus_egg", () -> EntityType.Builder.of(CeratosaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("ceratosaurus_egg"));
    public static final Supplier<EntityType<OuranosaurusEggEntity>> OURANOSAURUS_EGG = ENTITY_TYPES.register("ouranosaurus_egg", () -> EntityType.Builder.of(OuranosaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("ouranosaurus_egg"));
    public static final Supplier<EntityType<AvaceratopsEggEntity>> AVACERATOPS_EGG = ENTITY_TYPES.register("avaceratops_egg", () -> EntityType.Builder.of(AvaceratopsEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("avaceratops_egg"));
    public static final Supplier<EntityType<BajadasaurusEggEntity>> BAJADASAURUS_EGG = ENTITY_TYPES.register("bajadasaurus_egg", () -> EntityType.Builder.of(BajadasaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("bajadasaurus_egg"));
    public static final Supplier<EntityType<DeinocheirusEggEntity>> DEINOCHEIRUS_EGG = ENTITY_TYPES.register("deinocheirus_egg", () -> EntityType.Builder.of(DeinocheirusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("deinocheirus_egg"));
    /**
     * The entries are inserted into the DeferredRegister in field order, so this list, read top to
     * bottom, is the order in which the registry event adds the types. Moving a line changes only
     * that insertion order, not any id.
     */
    public static final Supplier<EntityType<AlbertosaurusEggEntity>> ALBERTOSAURUS_EGG = ENTITY_TYPES.register("albertosaurus_egg", () -> EntityType.Builder.of(AlbertosaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("albertosaurus_egg"));
    public static final Supplier<EntityType<PuertasaurusEggEntity>> PUERTASAURUS_EGG = ENTITY_TYPES.register("puertasaurus_egg", () -> EntityType.Builder.of(PuertasaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("puertasaurus_egg"));
    public static final Supplier<EntityType<TanystropheusEggEntity>> TANYSTROPHEUS_EGG = ENTITY_TYPES.register("tanystropheus_egg", () -> EntityType.Builder.of(TanystropheusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("tanystropheus_egg"));
    public static final Supplier<EntityType<SigilmassasaurusEggEntity>> SIGILMASSASAURUS_EGG = ENTITY_TYPES.register("sigilmassasaurus_egg", () -> EntityType.Builder.of(SigilmassasaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("sigilmassasaurus_egg"));
    public static final Supplier<EntityType<OrodromeusEggEntity>> ORODROMEUS_EGG = ENTITY_TYPES.register("orodromeus_egg", () -> EntityType.Builder.of(OrodromeusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("orodromeus_egg"));
    public static final Supplier<EntityType<DryosaurusEggEntity>> DRYOSAURUS_EGG = ENTITY_TYPES.register("dryosaurus_egg", () -> EntityType.Builder.of(DryosaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("dryosaurus_egg"));
    public static final Supplier<EntityType<SilesaurusEggEntity>> SILESAURUS_EGG = ENTITY_TYPES.register("silesaurus_egg", () -> EntityType.Builder.of(SilesaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("silesaurus_egg"));
    public static final Supplier<EntityType<AustroraptorEggEntity>> AUSTRORAPTOR_EGG = ENTITY_TYPES.register("austroraptor_egg", () -> EntityType.Builder.of(AustroraptorEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("austroraptor_egg"));
    public static final Supplier<EntityType<ParasaurolophusEggEntity>> PARASAUROLOPHUS_EGG = ENTITY_TYPES.register("parasaurolophus_egg", () -> EntityType.Builder.of(ParasaurolophusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("parasaurolophus_egg"));
    public static final Supplier<EntityType<SclerocephalusEggEntity>> SCLEROCEPHALUS_EGG = ENTITY_TYPES.register("sclerocephalus_egg", () -> EntityType.Builder.of(SclerocephalusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("sclerocephalus_egg"));
    public static final Supplier<EntityType<KentrosaurusEggEntity>> KENTROSAURUS_EGG = ENTITY_TYPES.register("kentrosaurus_egg", () -> EntityType.Builder.of(KentrosaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("kentrosaurus_egg"));
    public static final Supplier<EntityType<SiatsEggEntity>> SIATS_EGG = ENTITY_TYPES.register("siats_egg", () -> EntityType.Builder.of(SiatsEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("siats_egg"));
    public static final Supplier<EntityType<JinfengopteryxEggEntity>> JINFENGOPTERYX_EGG = ENTITY_TYPES.register("jinfengopteryx_egg", () -> EntityType.Builder.of(JinfengopteryxEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("jinfengopteryx_egg"));
    /**
     * Every entry from the first field down to this one uses an egg class from the phase_four.eggs
     * package. ARGENTAVIS_EGG is the last of that run.
     */
    public static final Supplier<EntityType<ArgentavisEggEntity>> ARGENTAVIS_EGG = ENTITY_TYPES.register("argentavis_egg", () -> EntityType.Builder.of(ArgentavisEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("argentavis_egg"));
    /**
     * From here the classes come from phase_five.eggs, except the entry at CRYOLOPHOSAURUS_EGG
     * below. The register itself does not depend on package, and all phases share the same builder
     * settings.
     */
    public static final Supplier<EntityType<IrritatorEggEntity>> IRRITATOR_EGG = ENTITY_TYPES.register("irritator_egg", () -> EntityType.Builder.of(IrritatorEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("irritator_egg"));
    public static final Supplier<EntityType<MonolophosaurusEggEntity>> MONOLOPHOSAURUS_EGG = ENTITY_TYPES.register("monolophosaurus_egg", () -> EntityType.Builder.of(MonolophosaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("monolophosaurus_egg"));
    public static final Supplier<EntityType<DiplocaulusEggEntity>> DIPLOCAULUS_EGG = ENTITY_TYPES.register("diplocaulus_egg", () -> EntityType.Builder.of(DiplocaulusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("diplocaulus_egg"));
    public static final Supplier<EntityType<DiplodocusEggEntity>> DIPLODOCUS_EGG = ENTITY_TYPES.register("diplodocus_egg", () -> EntityType.Builder.of(DiplodocusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("diplodocus_egg"));
    public static final Supplier<EntityType<TiktaalikEggEntity>> TIKTAALIK_EGG = ENTITY_TYPES.register("tiktaalik_egg", () -> EntityType.Builder.of(TiktaalikEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("tiktaalik_egg"));
    public static final Supplier<EntityType<PachycephalosaurusEggEntity>> PACHYCEPHALOSAURUS_EGG = ENTITY_TYPES.register("pachycephalosaurus_egg", () -> EntityType.Builder.of(PachycephalosaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("pachycephalosaurus_egg"));
    /**
     * CryolophosaurusEggEntity is the only class imported from the special.eggs package. It is
     * registered with the same size and category as the phase-numbered eggs, so any special
     * behaviour must come from the entity class itself, not from its type entry.
     */
    public static final Supplier<EntityType<CryolophosaurusEggEntity>> CRYOLOPHOSAURUS_EGG = ENTITY_TYPES.register("cryolophosaurus_egg", () -> EntityType.Builder.of(CryolophosaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("cryolophosaurus_egg"));
    public static final Supplier<EntityType<CamarasaurusEggEntity>> CAMARASAURUS_EGG = ENTITY_TYPES.register("camarasaurus_egg", () -> EntityType.Builder.of(CamarasaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("camarasaurus_egg"));
    public static final Supplier<EntityType<MegalosaurusEggEntity>> MEGALOSAURUS_EGG = ENTITY_TYPES.register("megalosaurus_egg", () -> EntityType.Builder.of(MegalosaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("megalosaurus_egg"));
    public static final Supplier<EntityType<AfromimusEggEntity>> AFROMIMUS_EGG = ENTITY_TYPES.register("afromimus_egg", () -> EntityType.Builder.of(AfromimusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("afromimus_egg"));
    public static final Supplier<EntityType<MuttaburrasaurusEggEntity>> MUTTABURRASAURUS_EGG = ENTITY_TYPES.register("muttaburrasaurus_egg", () -> EntityType.Builder.of(MuttaburrasaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("muttaburrasaurus_egg"));
    public static final Supplier<EntityType<AchillobatorEggEntity>> ACHILLOBATOR_EGG = ENTITY_TYPES.register("achillobator_egg", () -> EntityType.Builder.of(AchillobatorEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("achillobator_egg"));
    public static final Supplier<EntityType<EocarchariaEggEntity>> EOCARCHARIA_EGG = ENTITY_TYPES.register("eocarcharia_egg", () -> EntityType.Builder.of(EocarchariaEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("eocarcharia_egg"));
    /**
     * The DodoEggEntity type, like the others, is built without fireImmune, spawn-block or
     * tracking-range options. The vanilla builder's defaults therefore apply to it unchanged.
     */
    public static final Supplier<EntityType<DodoEggEntity>> DODO_EGG = ENTITY_TYPES.register("dodo_egg", () -> EntityType.Builder.of(DodoEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("dodo_egg"));
    public static final Supplier<EntityType<AraripesuchusEggEntity>> ARARIPESUCHUS_EGG = ENTITY_TYPES.register("araripesuchus_egg", () -> EntityType.Builder.of(AraripesuchusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("araripesuchus_egg"));
    public static final Supplier<EntityType<KaprosuchusEggEntity>> KAPROSUCHUS_EGG = ENTITY_TYPES.register("kaprosuchus_egg", () -> EntityType.Builder.of(KaprosuchusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("kaprosuchus_egg"));
    public static final Supplier<EntityType<PrognathodonEggEntity>> PROGNATHODON_EGG = ENTITY_TYPES.register("prognathodon_egg", () -> EntityType.Builder.of(PrognathodonEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("prognathodon_egg"));
    public static final Supplier<EntityType<LiliensternusEggEntity>> LILIENSTERNUS_EGG = ENTITY_TYPES.register("liliensternus_egg", () -> EntityType.Builder.of(LiliensternusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("liliensternus_egg"));
    /**
     * The phase_six.eggs classes start here and run to the end of the list. The one exception is
     * the phase_seven entry at CRYODRAKON_EGG.
     */
    public static final Supplier<EntityType<PyroraptorEggEntity>> PYRORAPTOR_EGG = ENTITY_TYPES.register("pyroraptor_egg", () -> EntityType.Builder.of(PyroraptorEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("pyroraptor_egg"));
    public static final Supplier<EntityType<CompsognathusEggEntity>> COMPSOGNATHUS_EGG = ENTITY_TYPES.register("compsognathus_egg", () -> EntityType.Builder.of(CompsognathusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("compsognathus_egg"));
    public static final Supplier<EntityType<InfernoraptorEggEntity>> INFERNORAPTOR_EGG = ENTITY_TYPES.register("infernoraptor_egg", () -> EntityType.Builder.of(InfernoraptorEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("infernoraptor_egg"));
    public static final Supplier<EntityType<CratoavisEggEntity>> CRATOAVIS_EGG = ENTITY_TYPES.register("cratoavis_egg", () -> EntityType.Builder.of(CratoavisEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("cratoavis_egg"));
    public static final Supplier<EntityType<SuchomimusEggEntity>> SUCHOMIMUS_EGG = ENTITY_TYPES.register("suchomimus_egg", () -> EntityType.Builder.of(SuchomimusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("suchomimus_egg"));
    public static final Supplier<EntityType<SantanaraptorEggEntity>> SANTANARAPTOR_EGG = ENTITY_TYPES.register("santanaraptor_egg", () -> EntityType.Builder.of(SantanaraptorEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("santanaraptor_egg"));
    public static final Supplier<EntityType<MimodactylusEggEntity>> MIMODACTYLUS_EGG = ENTITY_TYPES.register("mimodactylus_egg", () -> EntityType.Builder.of(MimodactylusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("mimodactylus_egg"));
    public static final Supplier<EntityType<AmazonsaurusEggEntity>> AMAZONSAURUS_EGG = ENTITY_TYPES.register("amazonsaurus_egg", () -> EntityType.Builder.of(AmazonsaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("amazonsaurus_egg"));
    public static final Supplier<EntityType<HerrerasaurusEggEntity>> HERRERASAURUS_EGG = ENTITY_TYPES.register("herrerasaurus_egg", () -> EntityType.Builder.of(HerrerasaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("herrerasaurus_egg"));
    public static final Supplier<EntityType<MaiasaurusEggEntity>> MAIASAURUS_EGG = ENTITY_TYPES.register("maiasaurus_egg", () -> EntityType.Builder.of(MaiasaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("maiasaurus_egg"));
    public static final Supplier<EntityType<CrassigyrinusEggEntity>> CRASSIGYRINUS_EGG = ENTITY_TYPES.register("crassigyrinus_egg", () -> EntityType.Builder.of(CrassigyrinusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("crassigyrinus_egg"));
    public static final Supplier<EntityType<DeinonychusEggEntity>> DEINONYCHUS_EGG = ENTITY_TYPES.register("deinonychus_egg", () -> EntityType.Builder.of(DeinonychusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("deinonychus_egg"));
    /**
     * The field name and the class are spelled PIATNIZKY, but the registry name and the build()
     * string are piatnitzkysaurus_egg. Resources, commands and saves must use the registry
     * spelling, while Java code refers to the field name.
     */
    public static final Supplier<EntityType<PiatnizkysaurusEggEntity>> PIATNIZKYSAURUS_EGG = ENTITY_TYPES.register("piatnitzkysaurus_egg", () -> EntityType.Builder.of(PiatnizkysaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("piatnitzkysaurus_egg"));
    public static final Supplier<EntityType<SinosauropteryxEggEntity>> SINOSAUROPTERYX_EGG = ENTITY_TYPES.register("sinosauropteryx_egg", () -> EntityType.Builder.of(SinosauropteryxEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("sinosauropteryx_egg"));
    public static final Supplier<EntityType<BrontosaurusEggEntity>> BRONTOSAURUS_EGG = ENTITY_TYPES.register("brontosaurus_egg", () -> EntityType.Builder.of(BrontosaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("brontosaurus_egg"));
    /**
     * CryodrakonEggEntity is the only class imported from phase_seven.eggs. It sits in the middle
     * of the phase_six run, and nothing in the register treats it differently from its neighbours.
     */
    public static final Supplier<EntityType<CryodrakonEggEntity>> CRYODRAKON_EGG = ENTITY_TYPES.register("cryodrakon_egg", () -> EntityType.Builder.of(CryodrakonEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("cryodrakon_egg"));
    /**
     * The list returns to phase_six classes for its last two entries.
     */
    public static final Supplier<EntityType<AthenarEggEntity>> ATHENAR_EGG = ENTITY_TYPES.register("athenar_egg", () -> EntityType.Builder.of(AthenarEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("athenar_egg"));
    /**
     * To add an egg, add another field in this pattern with a name not used elsewhere in this
     * register. DeferredRegister rejects a duplicate name with an exception during class
     * initialisation, and a new entry is only picked up if it is declared before
     * register(IEventBus) attaches the register to the bus.
     */
    public static final Supplier<EntityType<StellasaurusEggEntity>> STELLASAURUS_EGG = ENTITY_TYPES.register("stellasaurus_egg", () -> EntityType.Builder.of(StellasaurusEggEntity::new, MobCategory.CREATURE).sized(0.51f, 0.51f).build("stellasaurus_egg"));

    /**
     * Queues the egg entity setup during common setup.
     *
     * @param event The event.
     */
   @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // Common setup handlers from different mods can run in parallel off the main thread, and
        // enqueueWork defers the given runnable until that parallel phase ends, then runs it once
        // on the main thread. Because this handler runs during common setup, which comes after
        // registration, the egg types above are already bound by the time PreludeEggEntity.init()
        // runs.
        event.enqueueWork(() -> PreludeEggEntity.init());
    }

    /**
     * Registers the deferred registry with the mod event bus.
     *
     * @param modEventBus The mod event bus to register on.
     */
    public static void register(IEventBus modEventBus) {
        // This method is not an event handler and the annotation does not pick it up, so other
        // code must call it with the mod event bus during mod construction, before the registry
        // events fire. Without this call the register never sees the registry event, no egg type
        // is created, and every Supplier above stays unbound. NeoForge throws if the same
        // DeferredRegister is attached to a bus a second time.
        ENTITY_TYPES.register(modEventBus);
    }
}
