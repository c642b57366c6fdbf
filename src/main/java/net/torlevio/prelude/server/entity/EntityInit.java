/*
 * Declares the mod's creature entity types through one deferred register and pairs each creature
 * with its attribute builder, so the attribute event can hand them to the game. During static
 * initialisation each register call runs in declaration order. It queues a type factory with
 * ENTITY_TYPES and records the returned holder with its attribute supplier in ATTRIBUTES. The
 * types exist only after register(IEventBus) has attached ENTITY_TYPES to the mod bus and the
 * registry event fires. registerAttributes then walks ATTRIBUTES, adds the herring on its own path
 * and gives every egg type from EggInit one shared attribute set.
 */
package net.torlevio.prelude.server.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.torlevio.prelude.server.entity.base.PreludeEggEntity;
import net.torlevio.prelude.server.entity.common.non_prehistoric.HerringEntity;
import net.torlevio.prelude.server.entity.common.phase_five.AchillobatorEntity;
import net.torlevio.prelude.server.entity.common.phase_five.AfromimusEntity;
import net.torlevio.prelude.server.entity.common.phase_five.AraripesuchusEntity;
import net.torlevio.prelude.server.entity.common.phase_five.CamarasaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_five.DiplocaulusEntity;
import net.torlevio.prelude.server.entity.common.phase_five.DiplodocusEntity;
import net.torlevio.prelude.server.entity.common.phase_five.DodoEntity;
import net.torlevio.prelude.server.entity.common.phase_five.EocarchariaEntity;
import net.torlevio.prelude.server.entity.common.phase_five.IrritatorEntity;
import net.torlevio.prelude.server.entity.common.phase_five.KaprosuchusEntity;
import net.torlevio.prelude.server.entity.common.phase_five.LiliensternusEntity;
import net.torlevio.prelude.server.entity.common.phase_five.ListracanthusEntity;
import net.torlevio.prelude.server.entity.common.phase_five.MegalosaurusEnity;
import net.torlevio.prelude.server.entity.common.phase_five.MonolophosaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_five.MuttaburrasaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_five.PachycephalosaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_five.PrognathodonEntity;
import net.torlevio.prelude.server.entity.common.phase_five.SturgeonEntity;
import net.torlevio.prelude.server.entity.common.phase_five.TiktaalikEntity;
import net.torlevio.prelude.server.entity.common.phase_four.AlbertosaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.AllosaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.ArgentavisEntity;
import net.torlevio.prelude.server.entity.common.phase_four.AustroraptorEntity;
import net.torlevio.prelude.server.entity.common.phase_four.AvaceratopsEntity;
import net.torlevio.prelude.server.entity.common.phase_four.BajadasaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.BlueCoelacanthEntity;
import net.torlevio.prelude.server.entity.common.phase_four.CeratosaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.CladoselacheEntity;
import net.torlevio.prelude.server.entity.common.phase_four.ConodontaEntity;
import net.torlevio.prelude.server.entity.common.phase_four.DeinocheirusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.DryosaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.GallimimusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.JinfengopteryxEntity;
import net.torlevio.prelude.server.entity.common.phase_four.JuravenatorEntity;
import net.torlevio.prelude.server.entity.common.phase_four.KentrosaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.MegaraptorEntity;
import net.torlevio.prelude.server.entity.common.phase_four.MutadonEntity;
import net.torlevio.prelude.server.entity.common.phase_four.OrodromeusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.OuranosaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.ParasaurolophusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.ProterosuchusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.PteranodonEntity;
import net.torlevio.prelude.server.entity.common.phase_four.PuertasaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.RugopsEntity;
import net.torlevio.prelude.server.entity.common.phase_four.SclerocephalusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.SiatsEntity;
import net.torlevio.prelude.server.entity.common.phase_four.SigilmassasaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.SilesaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.TanystropheusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.TherizinosaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.TorvosaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.YutyrannusEntity;
import net.torlevio.prelude.server.entity.common.phase_seven.CryodrakonEntity;
import net.torlevio.prelude.server.entity.common.phase_six.AmazonsaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.AthenarEntity;
import net.torlevio.prelude.server.entity.common.phase_six.BrontosaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.CamerocerasEntity;
import net.torlevio.prelude.server.entity.common.phase_six.CompsognathusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.CrassigyrinusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.CratoavisEntity;
import net.torlevio.prelude.server.entity.common.phase_six.DeinonychusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.HerrerasaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.InfernoraptorEntity;
import net.torlevio.prelude.server.entity.common.phase_six.MaiasaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.MimodactylusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.OrthacanthusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.PiatnizkysaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.PneumodesmusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.ProlibytheriumEntity;
import net.torlevio.prelude.server.entity.common.phase_six.PyroraptorEntity;
import net.torlevio.prelude.server.entity.common.phase_six.SantanaraptorEntity;
import net.torlevio.prelude.server.entity.common.phase_six.SinosauropteryxEntity;
import net.torlevio.prelude.server.entity.common.phase_six.StellasaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_six.SuchomimusEntity;
import net.torlevio.prelude.server.entity.common.special.CryolophosaurusEntity;
import net.torlevio.prelude.server.entity.common.special.UraniaEntity;

/**
 * Registers the creature entity types, and the attributes of every creature and egg type.
 */
@EventBusSubscriber(modid = "prelude", bus = EventBusSubscriber.Bus.MOD)
public class EntityInit {

    /**
     * Every id given below becomes prelude:<id>. The id string, not the Java field name,
     * identifies a type in saved entity data and in commands.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "prelude");

    // Filled by register() below, so it is declared before the entries.
    private static final Map<Supplier<? extends EntityType<? extends LivingEntity>>, Supplier<AttributeSupplier.Builder>> ATTRIBUTES = new LinkedHashMap<>();

    /**
     * Width 1.0 and height 1.5 in blocks. The width applies to both horizontal sides of the
     * hitbox, so this creature stands on a 1.0 by 1.0 footprint.
     */
    public static final Supplier<EntityType<AchillobatorEntity>> ACHILLOBATOR = register("achillobator", AchillobatorEntity::new, 1.0F, 1.5F, AchillobatorEntity::createAttributes);
    /**
     * Like every helper entry, this one line both queues the type and puts
     * AfromimusEntity::createAttributes into ATTRIBUTES, so the attribute event needs no separate
     * line for it.
     */
    public static final Supplier<EntityType<AfromimusEntity>> AFROMIMUS = register("afromimus", AfromimusEntity::new, 0.8F, 1.4F, AfromimusEntity::createAttributes);
    /**
     * Parasaurolophus, siats, sigilmassasaurus, torvosaurus and yutyrannus share this 1.8 by 2.6
     * hitbox. Each still gets its own type and its own attribute entry, because entries are keyed
     * by the returned holder, not by size.
     */
    public static final Supplier<EntityType<AlbertosaurusEntity>> ALBERTOSAURUS = register("albertosaurus", AlbertosaurusEntity::new, 1.8F, 2.6F, AlbertosaurusEntity::createAttributes);
    public static final Supplier<EntityType<AllosaurusEntity>> ALLOSAURUS = register("allosaurus", AllosaurusEntity::new, 1.7F, 2.4F, AllosaurusEntity::createAttributes);
    public static final Supplier<EntityType<AmazonsaurusEntity>> AMAZONSAURUS = register("amazonsaurus", AmazonsaurusEntity::new, 2.0F, 3.0F, AmazonsaurusEntity::createAttributes);
    /**
     * This hitbox is wider than it is tall, 1.0 wide and 0.6 high. Cameroceras at 2.0 by 1.0 and
     * prognathodon at 2.0 by 1.2 have the same flat shape.
     */
    public static final Supplier<EntityType<AraripesuchusEntity>> ARARIPESUCHUS = register("araripesuchus", AraripesuchusEntity::new, 1.0F, 0.6F, AraripesuchusEntity::createAttributes);
    public static final Supplier<EntityType<ArgentavisEntity>> ARGENTAVIS = register("argentavis", ArgentavisEntity::new, 1.2F, 1.3F, ArgentavisEntity::createAttributes);
    /**
     * At 0.4 wide, athenar ties for the narrowest width in the list. Its 0.3 height is matched by
     * conodonta and undercut only by pneumodesmus at 0.2.
     */
    public static final Supplier<EntityType<AthenarEntity>> ATHENAR = register("athenar", AthenarEntity::new, 0.4F, 0.3F, AthenarEntity::createAttributes);
    public static final Supplier<EntityType<AustroraptorEntity>> AUSTRORAPTOR = register("austroraptor", AustroraptorEntity::new, 1.0F, 1.6F, AustroraptorEntity::createAttributes);
    public static final Supplier<EntityType<AvaceratopsEntity>> AVACERATOPS = register("avaceratops", AvaceratopsEntity::new, 1.4F, 1.4F, AvaceratopsEntity::createAttributes);
    /**
     * At 4.0 high, this type needs four clear blocks of headroom wherever it walks.
     */
    public static final Supplier<EntityType<BajadasaurusEntity>> BAJADASAURUS = register("bajadasaurus", BajadasaurusEntity::new, 2.4F, 4.0F, BajadasaurusEntity::createAttributes);
    /**
     * The id keeps the underscore of the field name. Registry ids allow only lowercase letters,
     * digits and a few symbols such as the underscore, and every id here keeps to that.
     */
    public static final Supplier<EntityType<BlueCoelacanthEntity>> BLUE_COELACANTH = register("blue_coelacanth", BlueCoelacanthEntity::new, 0.9F, 0.6F, BlueCoelacanthEntity::createAttributes);
    /**
     * The width also sets melee reach for any mob running SprintingMeleeAttackGoal: (3.2 × 2)² =
     * 40.96, plus the target's width. A 0.6-wide target is therefore hit within a squared distance
     * of 41.56.
     */
    public static final Supplier<EntityType<BrontosaurusEntity>> BRONTOSAURUS = register("brontosaurus", BrontosaurusEntity::new, 3.2F, 5.5F, BrontosaurusEntity::createAttributes);
    public static final Supplier<EntityType<CamarasaurusEntity>> CAMARASAURUS = register("camarasaurus", CamarasaurusEntity::new, 2.6F, 4.0F, CamarasaurusEntity::createAttributes);
    public static final Supplier<EntityType<CamerocerasEntity>> CAMEROCERAS = register("cameroceras", CamerocerasEntity::new, 2.0F, 1.0F, CamerocerasEntity::createAttributes);
    public static final Supplier<EntityType<CeratosaurusEntity>> CERATOSAURUS = register("ceratosaurus", CeratosaurusEntity::new, 1.6F, 2.3F, CeratosaurusEntity::createAttributes);
    public static final Supplier<EntityType<CladoselacheEntity>> CLADOSELACHE = register("cladoselache", CladoselacheEntity::new, 1.2F, 0.6F, CladoselacheEntity::createAttributes);
    public static final Supplier<EntityType<CompsognathusEntity>> COMPSOGNATHUS = register("compsognathus", CompsognathusEntity::new, 0.4F, 0.5F, CompsognathusEntity::createAttributes);
    public static final Supplier<EntityType<ConodontaEntity>> CONODONTA = register("conodonta", ConodontaEntity::new, 0.4F, 0.3F, ConodontaEntity::createAttributes);
    public static final Supplier<EntityType<CrassigyrinusEntity>> CRASSIGYRINUS = register("crassigyrinus", CrassigyrinusEntity::new, 1.2F, 0.5F, CrassigyrinusEntity::createAttributes);
    public static final Supplier<EntityType<CratoavisEntity>> CRATOAVIS = register("cratoavis", CratoavisEntity::new, 0.4F, 0.4F, CratoavisEntity::createAttributes);
    /**
     * Cryodrakon comes from the phase_seven package, and cryolophosaurus and urania from the
     * special package. The package does not affect registration, since every helper call here uses
     * MobCategory.CREATURE.
     */
    public static final Supplier<EntityType<CryodrakonEntity>> CRYODRAKON = register("cryodrakon", CryodrakonEntity::new, 2.0F, 3.0F, CryodrakonEntity::createAttributes);
    public static final Supplier<EntityType<CryolophosaurusEntity>> CRYOLOPHOSAURUS = register("cryolophosaurus", CryolophosaurusEntity::new, 1.4F, 2.2F, CryolophosaurusEntity::createAttributes);
    public static final Supplier<EntityType<DeinocheirusEntity>> DEINOCHEIRUS = register("deinocheirus", DeinocheirusEntity::new, 2.0F, 3.5F, DeinocheirusEntity::createAttributes);
    public static final Supplier<EntityType<DeinonychusEntity>> DEINONYCHUS = register("deinonychus", DeinonychusEntity::new, 0.9F, 1.5F, DeinonychusEntity::createAttributes);
    public static final Supplier<EntityType<DiplocaulusEntity>> DIPLOCAULUS = register("diplocaulus", DiplocaulusEntity::new, 0.8F, 0.4F, DiplocaulusEntity::createAttributes);
    public static final Supplier<EntityType<DiplodocusEntity>> DIPLODOCUS = register("diplodocus", DiplodocusEntity::new, 2.8F, 4.5F, DiplodocusEntity::createAttributes);
    public static final Supplier<EntityType<DodoEntity>> DODO = register("dodo", DodoEntity::new, 0.6F, 0.8F, DodoEntity::createAttributes);
    public static final Supplier<EntityType<DryosaurusEntity>> DRYOSAURUS = register("dryosaurus", DryosaurusEntity::new, 0.8F, 1.3F, DryosaurusEntity::createAttributes);
    public static final Supplier<EntityType<EocarchariaEntity>> EOCARCHARIA = register("eocarcharia", EocarchariaEntity::new, 1.6F, 2.3F, EocarchariaEntity::createAttributes);
    public static final Supplier<EntityType<GallimimusEntity>> GALLIMIMUS = register("gallimimus", GallimimusEntity::new, 1.0F, 2.0F, GallimimusEntity::createAttributes);
    public static final Supplier<EntityType<HerrerasaurusEntity>> HERRERASAURUS = register("herrerasaurus", HerrerasaurusEntity::new, 1.2F, 1.6F, HerrerasaurusEntity::createAttributes);
    public static final Supplier<EntityType<InfernoraptorEntity>> INFERNORAPTOR = register("infernoraptor", InfernoraptorEntity::new, 1.0F, 1.8F, InfernoraptorEntity::createAttributes);
    public static final Supplier<EntityType<IrritatorEntity>> IRRITATOR = register("irritator", IrritatorEntity::new, 1.5F, 2.0F, IrritatorEntity::createAttributes);
    /**
     * Jinfengopteryx, juravenator and sinosauropteryx all use 0.5 by 0.6, which is under one block
     * in both directions.
     */
    public static final Supplier<EntityType<JinfengopteryxEntity>> JINFENGOPTERYX = register("jinfengopteryx", JinfengopteryxEntity::new, 0.5F, 0.6F, JinfengopteryxEntity::createAttributes);
    public static final Supplier<EntityType<JuravenatorEntity>> JURAVENATOR = register("juravenator", JuravenatorEntity::new, 0.5F, 0.6F, JuravenatorEntity::createAttributes);
    public static final Supplier<EntityType<KaprosuchusEntity>> KAPROSUCHUS = register("kaprosuchus", KaprosuchusEntity::new, 1.3F, 0.8F, KaprosuchusEntity::createAttributes);
    public static final Supplier<EntityType<KentrosaurusEntity>> KENTROSAURUS = register("kentrosaurus", KentrosaurusEntity::new, 1.5F, 1.6F, KentrosaurusEntity::createAttributes);
    public static final Supplier<EntityType<LiliensternusEntity>> LILIENSTERNUS = register("liliensternus", LiliensternusEntity::new, 1.0F, 1.7F, LiliensternusEntity::createAttributes);
    public static final Supplier<EntityType<ListracanthusEntity>> LISTRACANTHUS = register("listracanthus", ListracanthusEntity::new, 0.8F, 0.4F, ListracanthusEntity::createAttributes);
    public static final Supplier<EntityType<MaiasaurusEntity>> MAIASAURUS = register("maiasaurus", MaiasaurusEntity::new, 1.7F, 2.4F, MaiasaurusEntity::createAttributes);
    /**
     * Field, factory and attributes refer to the class MegalosaurusEnity as it is named, while the
     * registry id is megalosaurus.
     */
    public static final Supplier<EntityType<MegalosaurusEnity>> MEGALOSAURUS = register("megalosaurus", MegalosaurusEnity::new, 1.7F, 2.5F, MegalosaurusEnity::createAttributes);
    public static final Supplier<EntityType<MegaraptorEntity>> MEGARAPTOR = register("megaraptor", MegaraptorEntity::new, 1.5F, 2.3F, MegaraptorEntity::createAttributes);
    public static final Supplier<EntityType<MimodactylusEntity>> MIMODACTYLUS = register("mimodactylus", MimodactylusEntity::new, 0.6F, 0.6F, MimodactylusEntity::createAttributes);
    public static final Supplier<EntityType<MonolophosaurusEntity>> MONOLOPHOSAURUS = register("monolophosaurus", MonolophosaurusEntity::new, 1.3F, 2.0F, MonolophosaurusEntity::createAttributes);
    public static final Supplier<EntityType<MutadonEntity>> MUTADON = register("mutadon", MutadonEntity::new, 1.2F, 1.8F, MutadonEntity::createAttributes);
    public static final Supplier<EntityType<MuttaburrasaurusEntity>> MUTTABURRASAURUS = register("muttaburrasaurus", MuttaburrasaurusEntity::new, 1.7F, 2.4F, MuttaburrasaurusEntity::createAttributes);
    public static final Supplier<EntityType<OrodromeusEntity>> ORODROMEUS = register("orodromeus", OrodromeusEntity::new, 0.6F, 0.9F, OrodromeusEntity::createAttributes);
    public static final Supplier<EntityType<OrthacanthusEntity>> ORTHACANTHUS = register("orthacanthus", OrthacanthusEntity::new, 1.4F, 0.6F, OrthacanthusEntity::createAttributes);
    public static final Supplier<EntityType<OuranosaurusEntity>> OURANOSAURUS = register("ouranosaurus", OuranosaurusEntity::new, 1.8F, 2.4F, OuranosaurusEntity::createAttributes);
    public static final Supplier<EntityType<PachycephalosaurusEntity>> PACHYCEPHALOSAURUS = register("pachycephalosaurus", PachycephalosaurusEntity::new, 1.1F, 1.6F, PachycephalosaurusEntity::createAttributes);
    public static final Supplier<EntityType<ParasaurolophusEntity>> PARASAUROLOPHUS = register("parasaurolophus", ParasaurolophusEntity::new, 1.8F, 2.6F, ParasaurolophusEntity::createAttributes);
    /**
     * The id string is piatnitzkysaurus while the class is PiatnizkysaurusEntity. Any lookup by
     * id, in commands or saved data, must use the id spelling.
     */
    public static final Supplier<EntityType<PiatnizkysaurusEntity>> PIATNIZKYSAURUS = register("piatnitzkysaurus", PiatnizkysaurusEntity::new, 1.3F, 2.0F, PiatnizkysaurusEntity::createAttributes);
    /**
     * This is the smallest hitbox in the list, 0.4 wide and 0.2 high.
     */
    public static final Supplier<EntityType<PneumodesmusEntity>> PNEUMODESMUS = register("pneumodesmus", PneumodesmusEntity::new, 0.4F, 0.2F, PneumodesmusEntity::createAttributes);
    public static final Supplier<EntityType<PrognathodonEntity>> PROGNATHODON = register("prognathodon", PrognathodonEntity::new, 2.0F, 1.2F, PrognathodonEntity::createAttributes);
    public static final Supplier<EntityType<ProlibytheriumEntity>> PROLIBYTHERIUM = register("prolibytherium", ProlibytheriumEntity::new, 1.0F, 1.6F, ProlibytheriumEntity::createAttributes);
    public static final Supplier<EntityType<ProterosuchusEntity>> PROTEROSUCHUS = register("proterosuchus", ProterosuchusEntity::new, 1.0F, 0.7F, ProterosuchusEntity::createAttributes);
    public static final Supplier<EntityType<PteranodonEntity>> PTERANODON = register("pteranodon", PteranodonEntity::new, 1.2F, 1.4F, PteranodonEntity::createAttributes);
    /**
     * This is the largest hitbox in the list, 3.5 wide and 6.0 high. Under
     * SprintingMeleeAttackGoal its squared reach would be 7.0² = 49 plus the target's width.
     */
    public static final Supplier<EntityType<PuertasaurusEntity>> PUERTASAURUS = register("puertasaurus", PuertasaurusEntity::new, 3.5F, 6.0F, PuertasaurusEntity::createAttributes);
    public static final Supplier<EntityType<PyroraptorEntity>> PYRORAPTOR = register("pyroraptor", PyroraptorEntity::new, 0.8F, 1.2F, PyroraptorEntity::createAttributes);
    public static final Supplier<EntityType<RugopsEntity>> RUGOPS = register("rugops", RugopsEntity::new, 1.4F, 2.0F, RugopsEntity::createAttributes);
    public static final Supplier<EntityType<SantanaraptorEntity>> SANTANARAPTOR = register("santanaraptor", SantanaraptorEntity::new, 0.8F, 1.2F, SantanaraptorEntity::createAttributes);
    public static final Supplier<EntityType<SclerocephalusEntity>> SCLEROCEPHALUS = register("sclerocephalus", SclerocephalusEntity::new, 0.9F, 0.5F, SclerocephalusEntity::createAttributes);
    public static final Supplier<EntityType<SiatsEntity>> SIATS = register("siats", SiatsEntity::new, 1.8F, 2.6F, SiatsEntity::createAttributes);
    public static final Supplier<EntityType<SigilmassasaurusEntity>> SIGILMASSASAURUS = register("sigilmassasaurus", SigilmassasaurusEntity::new, 1.8F, 2.6F, SigilmassasaurusEntity::createAttributes);
    public static final Supplier<EntityType<SilesaurusEntity>> SILESAURUS = register("silesaurus", SilesaurusEntity::new, 0.7F, 0.8F, SilesaurusEntity::createAttributes);
    public static final Supplier<EntityType<SinosauropteryxEntity>> SINOSAUROPTERYX = register("sinosauropteryx", SinosauropteryxEntity::new, 0.5F, 0.6F, SinosauropteryxEntity::createAttributes);
    public static final Supplier<EntityType<StellasaurusEntity>> STELLASAURUS = register("stellasaurus", StellasaurusEntity::new, 1.6F, 1.8F, StellasaurusEntity::createAttributes);
    public static final Supplier<EntityType<SturgeonEntity>> STURGEON = register("sturgeon", SturgeonEntity::new, 1.2F, 0.5F, SturgeonEntity::createAttributes);
    public static final Supplier<EntityType<SuchomimusEntity>> SUCHOMIMUS = register("suchomimus", SuchomimusEntity::new, 1.8F, 2.4F, SuchomimusEntity::createAttributes);
    public static final Supplier<EntityType<TanystropheusEntity>> TANYSTROPHEUS = register("tanystropheus", TanystropheusEntity::new, 1.2F, 1.0F, TanystropheusEntity::createAttributes);
    public static final Supplier<EntityType<TherizinosaurusEntity>> THERIZINOSAURUS = register("therizinosaurus", TherizinosaurusEntity::new, 2.0F, 3.6F, TherizinosaurusEntity::createAttributes);
    public static final Supplier<EntityType<TiktaalikEntity>> TIKTAALIK = register("tiktaalik", TiktaalikEntity::new, 1.0F, 0.5F, TiktaalikEntity::createAttributes);
    public static final Supplier<EntityType<TorvosaurusEntity>> TORVOSAURUS = register("torvosaurus", TorvosaurusEntity::new, 1.8F, 2.6F, TorvosaurusEntity::createAttributes);
    public static final Supplier<EntityType<UraniaEntity>> URANIA = register("urania", UraniaEntity::new, 0.5F, 0.4F, UraniaEntity::createAttributes);
    /**
     * This is the last helper entry. Because ATTRIBUTES is a LinkedHashMap, registerAttributes
     * visits achillobator first and yutyrannus last, in field order.
     */
    public static final Supplier<EntityType<YutyrannusEntity>> YUTYRANNUS = register("yutyrannus", YutyrannusEntity::new, 1.8F, 2.6F, YutyrannusEntity::createAttributes);
    /**
     * The herring bypasses the helper and is queued directly with MobCategory.WATER_AMBIENT
     * instead of CREATURE, so it counts toward the water-ambient spawn group. It never enters
     * ATTRIBUTES, so registerAttributes adds its attributes by hand.
     */
    public static final Supplier<EntityType<HerringEntity>> HERRING = ENTITY_TYPES.register("herring", () -> EntityType.Builder.of(HerringEntity::new, MobCategory.WATER_AMBIENT).sized(0.5F, 0.3F).build("herring"));

    /**
     * This is the shared path for every creature except the herring. It queues a CREATURE type
     * sized width by height under the given id and records the attribute supplier against the same
     * holder, so registerAttributes can later pair the built type with its attributes. The lambda
     * captures the factory and sizes and runs only when the registry event fires; the factory
     * itself runs each time an instance is created.
     */
    private static <T extends LivingEntity> Supplier<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory,
            float width, float height, Supplier<AttributeSupplier.Builder> attributes) {
        // The same string serves as the registry id and as the argument to build, so the two
        // cannot drift apart.
        Supplier<EntityType<T>> type = ENTITY_TYPES.register(name, () -> EntityType.Builder.of(factory, MobCategory.CREATURE).sized(width, height).build(name));
        // The key is the holder returned by ENTITY_TYPES, not the type, because the type does not
        // exist yet. get() is called on it only later, inside registerAttributes.
        ATTRIBUTES.put(type, attributes);
        // Each static field keeps this holder, so other code resolves the type with get() once
        // registration has run.
        return type;
    }

    /**
     * Delivered on the mod bus through the class's EventBusSubscriber annotation. The event fires
     * after the entity types are registered, so each get() below returns a real type.
     */
    @SubscribeEvent
    @SuppressWarnings("unchecked")
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each creature gets a freshly built AttributeSupplier from its stored builder supplier.
        // For example, ACHILLOBATOR maps to AchillobatorEntity.createAttributes, which gives that
        // type 35 health, 6 attack damage and 0.18 movement speed.
        ATTRIBUTES.forEach((type, attributes) -> event.put(type.get(), attributes.get().build()));
        // The herring must be put here because it was queued without the helper. Without this line
        // its type would have no attribute set.
        event.put(HERRING.get(), HerringEntity.createAttributes().build());
        // Built once and passed to every egg type, so all eggs receive identical attribute values
        // from one object.
        AttributeSupplier eggAttributes = PreludeEggEntity.createAttributes().build();
        // Covers every entry registered in EggInit.ENTITY_TYPES. The unchecked cast assumes each
        // of them is a LivingEntity type, since the event accepts only such types.
        EggInit.ENTITY_TYPES.getEntries().forEach(egg -> event.put((EntityType<? extends LivingEntity>) egg.get(), eggAttributes));
    }

    /**
     * Must be called with the mod event bus during mod construction. Until then the queued entries
     * are never registered and get() on any field above has nothing to return.
     */
    public static void register(IEventBus modEventBus) {
        ENTITY_TYPES.register(modEventBus);
    }
}
