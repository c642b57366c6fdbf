// Stand-in for FML's loader (stub host; not the real one): starts the mod as the game would.
package net.neoforged.fml.loading;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.*;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Args: none or {@code client}, {@code server}, {@code data [outDir]}. Finds the mod's {@code @Mod} and
 * {@code @EventBusSubscriber} classes, subscribes each class's {@code @SubscribeEvent} methods to the bus it
 * names (the game bus by default; each bus refuses the other's events, as in the game), then fires the
 * start events.
 * One start per JVM; a later client start after a server start adds only the client part.
 */
public final class StandInLauncher {
    private static final String MOD_PACKAGE = "net/torlevio/prelude";
    /** Registries filled first, in the game's dependency order (blocks before items and so on). */
    private static final List<String> REGISTRY_ORDER = List.of("sound_event", "fluid", "block", "entity_type",
            "data_component_type", "item", "block_entity_type", "menu");

    private static String modId;
    private static IEventBus modBus;
    private static ModContainer container;
    private static List<Class<?>> modClasses = List.of();
    private static Dist commonDist;
    private static boolean clientStarted;
    private static Path configDir = Path.of("run", "config");

    private StandInLauncher() {}

    public static void main(String[] args) {
        String mode = args.length > 0 ? args[0] : "client";
        switch (mode) {
            case "data" -> {
                Path out = Path.of(args.length > 1 ? args[1] : "run/data-out");
                runData(out);
                System.out.println("[stand-in] datagen output in " + out.toAbsolutePath());
            }
            case "server" -> start(Dist.DEDICATED_SERVER);
            case "client" -> start(Dist.CLIENT);
            default -> throw new IllegalArgumentException("Unknown mode " + mode + " (client, server, data [outDir])");
        }
    }

    /**
     * Adding the client side to a JVM already started as a server has no counterpart in FML, which
     * starts one side per launch.
     */
    public static synchronized void start(Dist dist) {
        if (commonDist == null) {
            startCommon(dist);
        }
        if (dist == Dist.CLIENT && !clientStarted) {
            startClient();
        }
    }

    public static synchronized IEventBus modBus() { return modBus; }
    public static synchronized ModContainer modContainer() { return container; }
    public static synchronized String modId() { return modId; }

    /** Reloads every config of the mod from {@code file} (defaults where absent) and fires the reload event. */
    public static synchronized void loadConfig(Path file) {
        if (commonDist == null) start(Dist.DEDICATED_SERVER);
        for (ModConfig config : container.getConfigs()) {
            try {
                config.getSpec().load(file);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read config " + file, e);
            }
            modBus.post(new ModConfigEvent.Reloading(config));
        }
    }

    /** Runs datagen: fires GatherDataEvent and runs every provider added, writing into {@code outDir}. */
    public static synchronized void runData(Path outDir) {
        if (commonDist == null) start(Dist.DEDICATED_SERVER);
        DataGenerator generator = new DataGenerator(outDir);
        // An empty registry lookup reaches the data providers here, unlike the game's datagen,
        // which hands them a lookup of the built-in registries.
        CompletableFuture<HolderLookup.Provider> lookup = CompletableFuture.completedFuture(HolderLookup.Provider.empty());
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(false), lookup));
        generator.run();
    }

    // ---- common start ----

    private static void startCommon(Dist dist) {
        commonDist = dist;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        modId = readModId(loader);
        NeoForge.EVENT_BUS.start(); // initialises the game bus (and its quiet logger) first
        modBus = BusBuilder.builder().setExceptionHandler((bus, event, listeners, index, throwable) -> { })
                .markerType(IModBusEvent.class).build();
        container = new ModContainer(modId, modBus);
        modClasses = scanModClasses(loader);
        constructAndSubscribe(dist);

        for (Registry<?> registry : registriesInOrder()) {
            modBus.post(new RegisterEvent(registry.key(), registry));
        }
        EntityAttributeCreationEvent attributes = modBus.post(new EntityAttributeCreationEvent());
        loadConfigs();
        // Tags are bound once here, at startup, from classpath JSON, while the game binds them
        // whenever a server loads its data packs.
        loadTags(loader);
        FMLCommonSetupEvent setup = modBus.post(new FMLCommonSetupEvent());
        setup.runEnqueuedWork();
        modBus.post(new RegisterCapabilitiesEvent());
        printSummary(dist, attributes.count());
    }

    private static void constructAndSubscribe(Dist dist) {
        for (Class<?> cls : modClasses) {
            Mod mod = cls.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId) && Arrays.asList(mod.dist()).contains(dist) && !startedWithCommon(mod.dist(), dist, commonDist)) {
                construct(cls, dist);
            }
        }
        for (Class<?> cls : modClasses) {
            EventBusSubscriber sub = cls.getAnnotation(EventBusSubscriber.class);
            if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId))
                    && Arrays.asList(sub.value()).contains(dist) && !startedWithCommon(sub.value(), dist, commonDist)) {
                subscribe(cls, sub.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS);
            }
        }
    }

    /** During a client add-on after a server start, only the client-only classes are new. */
    private static boolean startedWithCommon(Dist[] dists, Dist dist, Dist common) {
        return dist != common && dists.length != 1;
    }

    private static void startClient() {
        clientStarted = true;
        if (commonDist != Dist.CLIENT) {
            constructAndSubscribe(Dist.CLIENT);
        }
        Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.loadRenderers(layers);
        modBus.post(new RegisterMenuScreensEvent());
        minecraft.setScreen(new TitleScreen(true));
        System.out.println("[stand-in] client: " + layers.size() + " layer definitions, "
                + minecraft.getEntityRenderers().size() + " entity renderers, "
                + minecraft.getBlockEntityRenderers().size() + " block entity renderers built; screen: "
                + (minecraft.screen == null ? "none" : minecraft.screen.getClass().getSimpleName()));
    }

    // ---- discovery ----

    private static String readModId(ClassLoader loader) {
        // Only the first line starting with modId is read, as plain text, unlike FML, which parses
        // the whole TOML and can load several mods from one file.
        try (InputStream in = loader.getResourceAsStream("META-INF/neoforge.mods.toml")) {
            if (in == null) throw new IllegalStateException("No META-INF/neoforge.mods.toml on the classpath");
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                String l = line.trim();
                if (l.startsWith("modId")) {
                    String value = l.substring(l.indexOf('=') + 1).trim();
                    int hash = value.indexOf('#');
                    if (hash >= 0) value = value.substring(0, hash).trim();
                    return value.replace("\"", "").replace("'", "");
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("neoforge.mods.toml names no modId");
    }

    private static List<Class<?>> scanModClasses(ClassLoader loader) {
        List<Class<?>> classes = new ArrayList<>();
        for (Path root : roots(loader, MOD_PACKAGE)) {
            try (Stream<Path> files = Files.walk(root)) {
                files.filter(p -> p.toString().endsWith(".class")).sorted().forEach(p -> {
                    String rel = root.relativize(p).toString().replace('\\', '/').replace(root.getFileSystem().getSeparator(), "/");
                    String name = (MOD_PACKAGE + "/" + rel).replace('/', '.');
                    name = name.substring(0, name.length() - ".class".length());
                    try {
                        Class<?> cls = Class.forName(name, false, loader);
                        if (cls.isAnnotationPresent(Mod.class) || cls.isAnnotationPresent(EventBusSubscriber.class)) classes.add(cls);
                    } catch (ClassNotFoundException | LinkageError ignored) {
                        // a class that cannot load carries no annotation the loader can read
                    }
                });
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return classes;
    }

    /** Every classpath directory (or jar folder) holding the given resource folder. */
    private static List<Path> roots(ClassLoader loader, String folder) {
        List<Path> roots = new ArrayList<>();
        try {
            for (URL url : Collections.list(loader.getResources(folder))) {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) {
                    FileSystem fs;
                    try {
                        fs = FileSystems.newFileSystem(uri, Map.of());
                    } catch (FileSystemAlreadyExistsException e) {
                        fs = FileSystems.getFileSystem(uri);
                    }
                    roots.add(fs.getPath(folder));
                } else {
                    roots.add(Path.of(uri));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot list " + folder + " on the classpath", e);
        }
        return roots;
    }

    private static void construct(Class<?> cls, Dist dist) {
        Constructor<?>[] constructors = cls.getDeclaredConstructors();
        if (constructors.length != 1) throw new IllegalStateException(cls + " must have exactly one constructor");
        Constructor<?> ctor = constructors[0];
        Object[] args = new Object[ctor.getParameterCount()];
        Class<?>[] types = ctor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (types[i] == IEventBus.class) args[i] = modBus;
            else if (types[i] == ModContainer.class) args[i] = container;
            else if (types[i] == Dist.class) args[i] = dist;
            else throw new IllegalStateException(cls + " constructor takes unsupported " + types[i]);
        }
        try {
            ctor.setAccessible(true);
            ctor.newInstance(args);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + cls, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static void subscribe(Class<?> cls, IEventBus bus) {
        for (Method method : cls.getDeclaredMethods()) {
            SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
            if (annotation == null) continue;
            if (!Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                throw new IllegalStateException("@SubscribeEvent method " + method + " must be static and take one event");
            }
            Class<Event> eventType = (Class<Event>) method.getParameterTypes()[0];
            method.setAccessible(true);
            bus.addListener(annotation.priority(), annotation.receiveCanceled(), eventType, event -> {
                try {
                    method.invoke(null, event);
                } catch (InvocationTargetException e) {
                    throw rethrow(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException r) throw r;
        if (t instanceof Error e) throw e;
        throw new IllegalStateException(t);
    }

    // ---- start steps ----

    private static List<Registry<?>> registriesInOrder() {
        List<Registry<?>> all = new ArrayList<>();
        BuiltInRegistries.REGISTRY.forEach(all::add);
        all.sort(Comparator.comparingInt(r -> {
            int i = REGISTRY_ORDER.indexOf(r.key().location().getPath());
            return i < 0 ? REGISTRY_ORDER.size() : i;
        }));
        return all;
    }

    private static void loadConfigs() {
        for (ModConfig config : container.getConfigs()) {
            Path file = configDir.resolve(config.getFileName());
            try {
                config.getSpec().load(file);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read config " + file, e);
            }
            System.out.println("[stand-in] config " + config.getFileName() + (Files.exists(file) ? " loaded from " + file : ": defaults (no " + file + ")"));
            modBus.post(new ModConfigEvent.Loading(config));
        }
    }

    /** Loads data/<ns>/tags/<registry>/**.json from the classpath and binds every tag (with #refs). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void loadTags(ClassLoader loader) {
        Map<Registry<?>, Map<ResourceLocation, List<JsonElement>>> raw = new LinkedHashMap<>();
        for (Path data : roots(loader, "data")) {
            try (Stream<Path> files = Files.walk(data)) {
                for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".json"))::iterator) {
                    String[] parts = data.relativize(file).toString().replace('\\', '/').split("/", 4);
                    if (parts.length < 4 || !parts[1].equals("tags")) continue;
                    // Only minecraft-namespace registries match here; the game also reads tags of
                    // modded registries from tags/<namespace>/<path> folders, which are not
                    // matched here.
                    Registry<?> registry = BuiltInRegistries.REGISTRY.get(ResourceLocation.withDefaultNamespace(parts[2]));
                    if (registry == null) continue;
                    ResourceLocation id = ResourceLocation.fromNamespaceAndPath(parts[0], parts[3].substring(0, parts[3].length() - 5));
                    try (Reader reader = Files.newBufferedReader(file)) {
                        var json = JsonParser.parseReader(reader).getAsJsonObject();
                        List<JsonElement> entries = raw.computeIfAbsent(registry, r -> new LinkedHashMap<>()).computeIfAbsent(id, k -> new ArrayList<>());
                        if (json.has("replace") && json.get("replace").getAsBoolean()) entries.clear();
                        json.getAsJsonArray("values").forEach(entries::add);
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read tags", e);
            }
        }
        int bound = 0;
        for (var e : raw.entrySet()) {
            Registry registry = e.getKey();
            for (ResourceLocation id : e.getValue().keySet()) {
                Set<Object> values = new LinkedHashSet<>();
                resolveTag(registry, e.getValue(), id, values, new HashSet<>());
                registry.bindTag(TagKey.create(registry.key(), id), values);
                bound++;
            }
        }
        System.out.println("[stand-in] tags: " + bound + " bound");
    }

    private static void resolveTag(Registry<?> registry, Map<ResourceLocation, List<JsonElement>> tags, ResourceLocation id, Set<Object> out, Set<ResourceLocation> visiting) {
        if (!visiting.add(id)) throw new IllegalStateException("Tag cycle at " + id);
        for (JsonElement entry : tags.getOrDefault(id, List.of())) {
            String ref = entry.isJsonObject() ? entry.getAsJsonObject().get("id").getAsString() : entry.getAsString();
            if (ref.startsWith("#")) {
                resolveTag(registry, tags, ResourceLocation.parse(ref.substring(1)), out, visiting);
            } else {
                // The entry's required flag is ignored and unknown ids are only logged, whereas
                // the game fails the tag when a required entry is missing.
                Object value = registry.get(ResourceLocation.parse(ref));
                if (value != null) out.add(value);
                else System.out.println("[stand-in] tag " + id + ": unknown entry " + ref + " skipped");
            }
        }
        visiting.remove(id);
    }

    private static void printSummary(Dist dist, int attributeTypes) {
        StringBuilder sb = new StringBuilder("[stand-in] started " + modId + " (" + dist + "); registered:");
        for (Registry<?> registry : registriesInOrder()) {
            long count = registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).count();
            if (count > 0) sb.append("\n  ").append(registry.key().location()).append(": ").append(count);
        }
        sb.append("\n  entity attributes: ").append(attributeTypes).append(" types");
        System.out.println(sb);
    }
}
