// Stand-in for NeoForge's BlockStateProvider (stub host; not the real one).
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/** Writes block states, block models and item models as JSON, computed from the calls made. */
public abstract class BlockStateProvider implements DataProvider {
    private static final String[] FACINGS = {"north", "east", "south", "west"};
    private static final int[] FACING_Y = {180, 270, 0, 90}; // the game's toYRot of each facing

    private final PackOutput output;
    private final String modid;
    private final BlockModelProvider blockModels;
    private final BlockModelProvider itemModels;
    private final Map<ResourceLocation, JsonObject> states = new LinkedHashMap<>();

    /**
     * The file helper argument is ignored, so parents and textures are never checked for
     * existence, whereas NeoForge's provider validates them through it.
     */
    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(modid, "block");
        this.itemModels = new BlockModelProvider(modid, "item");
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() { return blockModels; }

    public ResourceLocation modLoc(String name) { return ResourceLocation.fromNamespaceAndPath(modid, name); }

    private static ResourceLocation key(Block block) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        if (id == null) throw new IllegalStateException("Unregistered block " + block);
        return id;
    }

    private static String name(Block block) { return key(block).getPath(); }

    public ResourceLocation blockTexture(Block block) { return key(block).withPrefix("block/"); }

    private static ResourceLocation extend(ResourceLocation loc, String suffix) { return loc.withSuffix(suffix); }

    // ---- block states ----

    private static JsonObject variant(ModelFile model, int x, int y, boolean uvlock) {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        if (x != 0) json.addProperty("x", x);
        if (y != 0) json.addProperty("y", y);
        if (uvlock) json.addProperty("uvlock", true);
        return json;
    }

    private JsonObject variants(Block block) {
        return states.computeIfAbsent(key(block), k -> {
            JsonObject root = new JsonObject();
            root.add("variants", new JsonObject());
            return root;
        }).getAsJsonObject("variants");
    }

    public void simpleBlock(Block block, ModelFile model) {
        variants(block).add("", variant(model, 0, 0, false));
    }

    public void simpleBlock(Block block) { simpleBlock(block, cubeAll(block)); }

    public ModelFile cubeAll(Block block) { return models().cubeAll(name(block), blockTexture(block)); }

    public void simpleBlockItem(Block block, ModelFile model) {
        itemModels.getBuilder(name(block)).parent(model);
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        simpleBlockItem(block, model);
    }

    public void logBlock(RotatedPillarBlock block) {
        axisBlock(block, blockTexture(block), extend(blockTexture(block), "_top"));
    }

    public void axisBlock(RotatedPillarBlock block, ResourceLocation side, ResourceLocation end) {
        String name = name(block);
        ModelFile vertical = models().model(name, "cube_column", "side", side, "end", end);
        ModelFile horizontal = models().model(name + "_horizontal", "cube_column_horizontal", "side", side, "end", end);
        JsonObject v = variants(block);
        v.add("axis=y", variant(vertical, 0, 0, false));
        v.add("axis=z", variant(horizontal, 90, 0, false));
        v.add("axis=x", variant(horizontal, 90, 90, false));
    }

    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        String name = name(block);
        Object[] tex = {"side", texture, "bottom", texture, "top", texture};
        Map<String, ModelFile> models = Map.of(
                "straight", models().model(name, "stairs", tex),
                "inner", models().model(name + "_inner", "inner_stairs", tex),
                "outer", models().model(name + "_outer", "outer_stairs", tex));
        JsonObject v = variants(block);
        for (int f = 0; f < 4; f++) {
            for (String half : new String[]{"bottom", "top"}) {
                for (String shape : new String[]{"straight", "inner_left", "inner_right", "outer_left", "outer_right"}) {
                    int y = FACING_Y[(f + 1) % 4];
                    if (shape.endsWith("left")) y += 270;
                    if (!shape.equals("straight") && half.equals("top")) y += 90;
                    y %= 360;
                    ModelFile model = models.get(shape.equals("straight") ? "straight" : shape.substring(0, 5));
                    v.add("facing=" + FACINGS[f] + ",half=" + half + ",shape=" + shape,
                            variant(model, half.equals("top") ? 180 : 0, y, y != 0 || half.equals("top")));
                }
            }
        }
    }

    public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) {
        String name = name(block);
        Object[] tex = {"side", texture, "bottom", texture, "top", texture};
        JsonObject v = variants(block);
        v.add("type=bottom", variant(models().model(name, "slab", tex), 0, 0, false));
        v.add("type=top", variant(models().model(name + "_top", "slab_top", tex), 0, 0, false));
        v.add("type=double", variant(new ModelFile.UncheckedModelFile(doubleslab), 0, 0, false));
    }

    public void doorBlockWithRenderType(DoorBlock block, ResourceLocation bottom, ResourceLocation top, String renderType) {
        String name = name(block);
        Map<String, ModelFile> models = new HashMap<>();
        for (String half : new String[]{"bottom", "top"}) {
            for (String hinge : new String[]{"left", "right"}) {
                for (String open : new String[]{"", "_open"}) {
                    String suffix = "_" + half + "_" + hinge + open;
                    models.put(suffix, models().model(name + suffix, "door" + suffix, "bottom", bottom, "top", top).renderType(renderType));
                }
            }
        }
        JsonObject v = variants(block);
        for (int f = 0; f < 4; f++) {
            for (String half : new String[]{"lower", "upper"}) {
                for (String hinge : new String[]{"left", "right"}) {
                    for (boolean open : new boolean[]{false, true}) {
                        String suffix = "_" + (half.equals("lower") ? "bottom" : "top") + "_" + hinge + (open ? "_open" : "");
                        v.add("facing=" + FACINGS[f] + ",half=" + half + ",hinge=" + hinge + ",open=" + open,
                                variant(models.get(suffix), 0, (FACING_Y[f] + 90) % 360, false));
                    }
                }
            }
        }
    }

    public void trapdoorBlockWithRenderType(TrapDoorBlock block, ResourceLocation texture, boolean orientable, String renderType) {
        String name = name(block);
        String prefix = orientable ? "template_orientable_trapdoor_" : "template_trapdoor_";
        Map<String, ModelFile> models = new HashMap<>();
        for (String part : new String[]{"bottom", "top", "open"}) {
            models.put(part, models().model(name + "_" + part, prefix + part, "texture", texture).renderType(renderType));
        }
        JsonObject v = variants(block);
        for (int f = 0; f < 4; f++) {
            for (String half : new String[]{"bottom", "top"}) {
                for (boolean open : new boolean[]{false, true}) {
                    // A non-orientable trapdoor gets no y rotation here even when open, while
                    // NeoForge's provider keeps the facing rotation for open ones and drops it
                    // only for closed ones.
                    int y = orientable ? (FACING_Y[f] + 180) % 360 : 0;
                    int x = orientable && open && half.equals("top") ? 180 : 0;
                    if (x == 180) y = (y + 180) % 360;
                    v.add("facing=" + FACINGS[f] + ",half=" + half + ",open=" + open,
                            variant(models.get(open ? "open" : half), x, y, false));
                }
            }
        }
    }

    public void fenceBlock(FenceBlock block, ResourceLocation texture) {
        String name = name(block);
        ModelFile post = models().model(name + "_post", "fence_post", "texture", texture);
        ModelFile side = models().model(name + "_side", "fence_side", "texture", texture);
        // This also writes an inventory model, which NeoForge's fenceBlock does not generate.
        models().model(name + "_inventory", "fence_inventory", "texture", texture);
        JsonArray multipart = new JsonArray();
        JsonObject always = new JsonObject();
        always.add("apply", variant(post, 0, 0, false));
        multipart.add(always);
        int[] sideY = {0, 90, 180, 270};
        for (int f = 0; f < 4; f++) {
            JsonObject part = new JsonObject();
            JsonObject when = new JsonObject();
            when.addProperty(FACINGS[f], "true");
            part.add("when", when);
            part.add("apply", variant(side, 0, sideY[f], true));
            multipart.add(part);
        }
        JsonObject root = new JsonObject();
        root.add("multipart", multipart);
        states.put(key(block), root);
    }

    public void fenceGateBlock(FenceGateBlock block, ResourceLocation texture) {
        String name = name(block);
        Map<String, ModelFile> models = new HashMap<>();
        for (String suffix : new String[]{"", "_open", "_wall", "_wall_open"}) {
            models.put(suffix, models().model(name + suffix, "template_fence_gate" + suffix, "texture", texture));
        }
        JsonObject v = variants(block);
        for (int f = 0; f < 4; f++) {
            for (boolean inWall : new boolean[]{false, true}) {
                for (boolean open : new boolean[]{false, true}) {
                    String suffix = (inWall ? "_wall" : "") + (open ? "_open" : "");
                    v.add("facing=" + FACINGS[f] + ",in_wall=" + inWall + ",open=" + open,
                            variant(models.get(suffix), 0, (FACING_Y[f] + 180) % 360, true));
                }
            }
        }
    }

    public void buttonBlock(ButtonBlock block, ResourceLocation texture) {
        String name = name(block);
        ModelFile button = models().model(name, "button", "texture", texture);
        ModelFile pressed = models().model(name + "_pressed", "button_pressed", "texture", texture);
        models().model(name + "_inventory", "button_inventory", "texture", texture);
        JsonObject v = variants(block);
        String[] faces = {"floor", "wall", "ceiling"};
        int[] faceX = {0, 90, 180};
        for (int face = 0; face < 3; face++) {
            for (int f = 0; f < 4; f++) {
                for (boolean powered : new boolean[]{false, true}) {
                    int y = (FACING_Y[f] + (face == 2 ? 0 : 180)) % 360;
                    v.add("face=" + faces[face] + ",facing=" + FACINGS[f] + ",powered=" + powered,
                            variant(powered ? pressed : button, faceX[face], y, face == 1));
                }
            }
        }
    }

    public void pressurePlateBlock(PressurePlateBlock block, ResourceLocation texture) {
        String name = name(block);
        JsonObject v = variants(block);
        v.add("powered=false", variant(models().model(name, "pressure_plate_up", "texture", texture), 0, 0, false));
        v.add("powered=true", variant(models().model(name + "_down", "pressure_plate_down", "texture", texture), 0, 0, false));
    }

    // ---- output ----

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        states.clear();
        blockModels.generated.clear();
        itemModels.generated.clear();
        registerStatesAndModels();
        PackOutput.PathProvider stateFiles = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        PackOutput.PathProvider modelFiles = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
        List<CompletableFuture<?>> writes = new ArrayList<>();
        states.forEach((id, json) -> writes.add(DataProvider.saveStable(cache, json, stateFiles.json(id))));
        blockModels.generated.forEach((id, model) -> writes.add(DataProvider.saveStable(cache, model.toJson(), modelFiles.json(id))));
        itemModels.generated.forEach((id, model) -> writes.add(DataProvider.saveStable(cache, model.toJson(), modelFiles.json(id))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() { return "Block States: " + modid; }
}
