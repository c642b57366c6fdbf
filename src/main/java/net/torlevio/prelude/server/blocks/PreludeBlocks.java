/*
 * Fills one deferred register with the mod's blocks, each kept in a static DeferredBlock holder
 * that only resolves after registration has run. Most entries go through block(), which registers
 * the block and then a BlockItem of the same name in PreludeItems.ITEMS; sapling() builds on
 * block() by adding a tree grower. The small property factories give each family a shared strength
 * and sound. Each factory call returns a fresh Properties, so settings such as noOcclusion()
 * chained on one entry never reach another. Nothing exists in the game until register() attaches
 * BLOCKS to the mod event bus.
 */
package net.torlevio.prelude.server.blocks;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.torlevio.prelude.server.blocks.common.CooksoniaPlantBlock;
import net.torlevio.prelude.server.blocks.common.shareds.PreShaSlabsBlock;
import net.torlevio.prelude.server.blocks.common.shareds.PreShaSlabsGrateBlock;
import net.torlevio.prelude.server.blocks.common.shareds.PreludeSharedMetalBlock;
import net.torlevio.prelude.server.blocks.common.shareds.SladeSharedBlocks;
import net.torlevio.prelude.server.items.PreludeItems;
import net.torlevio.prelude.server.items.common.ModRotatedPillarBlock;
import net.torlevio.prelude.server.screens.ModMenuTypes;
import net.torlevio.prelude.server.security_fence.PostBlock;
import net.torlevio.prelude.server.world.features.tree.ModTreeGrowers;

/**
 * The mod's blocks. Each one also gets a block item of the same name, except the Cooksonia plant,
 * whose item is PreludeItems.COOKSONIA_SPORES. Entries register in the order written, so a base
 * block comes before the stairs that copy its state.
 */
public class PreludeBlocks {
    /**
     * Ids take the form prelude:<name>. The suppliers handed to this register only run when the
     * block registry is built, so the static fields below hold holders rather than blocks.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("prelude");

    // Pine
    public static final DeferredBlock<Block> PINE_LOG = block("pine_log", () -> new ModRotatedPillarBlock(wood()));
    /**
     * Logs and wood share one class and the wood() preset, so only the id, and the resources keyed
     * to it, tells them apart.
     */
    public static final DeferredBlock<Block> PINE_WOOD = block("pine_wood", () -> new ModRotatedPillarBlock(wood()));
    public static final DeferredBlock<Block> OLD_PINE_LOG = block("old_pine_log", () -> new ModRotatedPillarBlock(wood()));
    public static final DeferredBlock<Block> OLD_PINE_WOOD = block("old_pine_wood", () -> new ModRotatedPillarBlock(wood()));
    public static final DeferredBlock<Block> PINE_PLANKS = block("pine_planks", () -> new Block(wood()));
    /**
     * The planks' default state is read inside the supplier, when PINE_PLANKS is already
     * registered. Calling PINE_PLANKS.get() while this class initialises would fail, because the
     * registry has not run yet.
     */
    public static final DeferredBlock<Block> PINE_STAIRS = block("pine_stairs", () -> new StairBlock(PINE_PLANKS.get().defaultBlockState(), wood()));
    public static final DeferredBlock<Block> PINE_SLAB = block("pine_slab", () -> new SlabBlock(wood()));
    public static final DeferredBlock<Block> PINE_FENCE = block("pine_fence", () -> new FenceBlock(wood()));
    /**
     * WoodType.OAK supplies the gate's open and close sounds, so each of the mod's four wooden
     * gates sounds like an oak one.
     */
    public static final DeferredBlock<Block> PINE_FENCE_GATE = block("pine_fence_gate", () -> new FenceGateBlock(WoodType.OAK, wood()));
    /**
     * BlockSetType.OAK decides the door's sounds and lets a hand open it. noOcclusion() keeps the
     * thin door model from hiding the faces of blocks behind it.
     */
    public static final DeferredBlock<Block> PINE_DOOR = block("pine_door", () -> new DoorBlock(BlockSetType.OAK, wood().noOcclusion()));
    public static final DeferredBlock<Block> PINE_TRAPDOOR = block("pine_trapdoor", () -> new TrapDoorBlock(BlockSetType.OAK, wood().noOcclusion()));
    /**
     * The 30 is how many ticks the button stays pressed, 1.5 seconds at 20 ticks per second. Its
     * properties are built inline with no sound, so its break and step sounds keep the Properties
     * default rather than the wood sound.
     */
    public static final DeferredBlock<Block> PINE_BUTTON = block("pine_button", () -> new ButtonBlock(BlockSetType.OAK, 30, BlockBehaviour.Properties.of().noCollission().strength(0.5f)));
    /**
     * The oak set type also fixes which entities press the plate. noCollission() lets entities
     * overlap the plate so it can detect them.
     */
    public static final DeferredBlock<Block> PINE_PRESSURE_PLATE = block("pine_pressure_plate", () -> new PressurePlateBlock(BlockSetType.OAK, BlockBehaviour.Properties.of().noCollission().strength(0.5f)));
    /**
     * leaves() turns on random ticks, which LeavesBlock needs in order to decay once it is cut off
     * from logs.
     */
    public static final DeferredBlock<Block> PINE_LEAVES = block("pine_leaves", () -> new LeavesBlock(leaves()));
    public static final DeferredBlock<Block> OLD_PINE_LEAVES = block("old_pine_leaves", () -> new LeavesBlock(leaves()));
    /**
     * Each sapling is tied to a TreeGrower from ModTreeGrowers, which picks the tree it turns
     * into.
     */
    public static final DeferredBlock<Block> PINE_SAPLING = sapling("pine_sapling", ModTreeGrowers.PINE);
    /**
     * Differs from PINE_SAPLING in its grower, ALT_PINE.
     */
    public static final DeferredBlock<Block> OLD_PINE_SAPLING = sapling("old_pine_sapling", ModTreeGrowers.ALT_PINE);

    // Araucaria
    public static final DeferredBlock<Block> ARAUCARIA_LOG = block("araucaria_log", () -> new ModRotatedPillarBlock(wood()));
    public static final DeferredBlock<Block> ARAUCARIA_WOOD = block("araucaria_wood", () -> new ModRotatedPillarBlock(wood()));
    public static final DeferredBlock<Block> ARAUCARIA_PLANKS = block("araucaria_planks", () -> new Block(wood()));
    public static final DeferredBlock<Block> ARAUCARIA_STAIRS = block("araucaria_stairs", () -> new StairBlock(ARAUCARIA_PLANKS.get().defaultBlockState(), wood()));
    public static final DeferredBlock<Block> ARAUCARIA_SLAB = block("araucaria_slab", () -> new SlabBlock(wood()));
    public static final DeferredBlock<Block> ARAUCARIA_FENCE = block("araucaria_fence", () -> new FenceBlock(wood()));
    public static final DeferredBlock<Block> ARAUCARIA_FENCE_GATE = block("araucaria_fence_gate", () -> new FenceGateBlock(WoodType.OAK, wood()));
    public static final DeferredBlock<Block> ARAUCARIA_DOOR = block("araucaria_door", () -> new DoorBlock(BlockSetType.OAK, wood().noOcclusion()));
    public static final DeferredBlock<Block> ARAUCARIA_TRAPDOOR = block("araucaria_trapdoor", () -> new TrapDoorBlock(BlockSetType.OAK, wood().noOcclusion()));
    public static final DeferredBlock<Block> ARAUCARIA_LEAVES = block("araucaria_leaves", () -> new LeavesBlock(leaves()));
    public static final DeferredBlock<Block> ARAUCARIA_SAPLING = sapling("araucaria_sapling", ModTreeGrowers.PINE);

    // Ginkgo
    public static final DeferredBlock<Block> GINKGO_LOG = block("ginkgo_log", () -> new ModRotatedPillarBlock(wood()));
    public static final DeferredBlock<Block> GINKGO_WOOD = block("ginkgo_wood", () -> new ModRotatedPillarBlock(wood()));
    public static final DeferredBlock<Block> GINKGO_PLANKS = block("ginkgo_planks", () -> new Block(wood()));
    public static final DeferredBlock<Block> GINKGO_STAIRS = block("ginkgo_stairs", () -> new StairBlock(GINKGO_PLANKS.get().defaultBlockState(), wood()));
    public static final DeferredBlock<Block> GINKGO_SLAB = block("ginkgo_slab", () -> new SlabBlock(wood()));
    public static final DeferredBlock<Block> GINKGO_FENCE = block("ginkgo_fence", () -> new FenceBlock(wood()));
    public static final DeferredBlock<Block> GINKGO_FENCE_GATE = block("ginkgo_fence_gate", () -> new FenceGateBlock(WoodType.OAK, wood()));
    public static final DeferredBlock<Block> GINKGO_DOOR = block("ginkgo_door", () -> new DoorBlock(BlockSetType.OAK, wood().noOcclusion()));
    public static final DeferredBlock<Block> GINKGO_TRAPDOOR = block("ginkgo_trapdoor", () -> new TrapDoorBlock(BlockSetType.OAK, wood().noOcclusion()));
    public static final DeferredBlock<Block> GINKGO_LEAVES = block("ginkgo_leaves", () -> new LeavesBlock(leaves()));
    public static final DeferredBlock<Block> GINKGO_SAPLING = sapling("ginkgo_sapling", ModTreeGrowers.PINE);

    // Calamites
    public static final DeferredBlock<Block> CALAMITES_LOG = block("calamites_log", () -> new ModRotatedPillarBlock(wood()));
    public static final DeferredBlock<Block> CALAMITES_WOOD = block("calamites_wood", () -> new ModRotatedPillarBlock(wood()));
    public static final DeferredBlock<Block> CALAMITES_PLANKS = block("calamites_planks", () -> new Block(wood()));
    public static final DeferredBlock<Block> CALAMITES_STAIRS = block("calamites_stairs", () -> new StairBlock(CALAMITES_PLANKS.get().defaultBlockState(), wood()));
    public static final DeferredBlock<Block> CALAMITES_SLAB = block("calamites_slab", () -> new SlabBlock(wood()));
    public static final DeferredBlock<Block> CALAMITES_FENCE = block("calamites_fence", () -> new FenceBlock(wood()));
    public static final DeferredBlock<Block> CALAMITES_FENCE_GATE = block("calamites_fence_gate", () -> new FenceGateBlock(WoodType.OAK, wood()));
    public static final DeferredBlock<Block> CALAMITES_DOOR = block("calamites_door", () -> new DoorBlock(BlockSetType.OAK, wood().noOcclusion()));
    public static final DeferredBlock<Block> CALAMITES_TRAPDOOR = block("calamites_trapdoor", () -> new TrapDoorBlock(BlockSetType.OAK, wood().noOcclusion()));
    public static final DeferredBlock<Block> CALAMITES_LEAVES = block("calamites_leaves", () -> new LeavesBlock(leaves()));
    public static final DeferredBlock<Block> HYPER_CALAMITES_LEAVES = block("hyper_calamites_leaves", () -> new LeavesBlock(leaves()));
    public static final DeferredBlock<Block> CALAMITES_SAPLING2 = sapling("calamites_sapling2", ModTreeGrowers.PINE);
    public static final DeferredBlock<Block> HYPER_CALAMITES_SAPLING = sapling("hyper_calamites_sapling", ModTreeGrowers.PINE);
    public static final DeferredBlock<Block> CARBONIZED_LOG = block("carbonized_log", () -> new ModRotatedPillarBlock(wood()));

    // Stone and metal
    public static final DeferredBlock<Block> PHANERITIC_BLOCK = block("phaneritic_block", SladeSharedBlocks::new);
    /**
     * The stairs take their base state from PHANERITIC_BLOCK but not its properties, so stone()
     * sets them here.
     */
    public static final DeferredBlock<Block> PHANERITIC_STAIRS = block("phaneritic_stairs", () -> new StairBlock(PHANERITIC_BLOCK.get().defaultBlockState(), stone()));
    /**
     * The four stone slab entries all use PreShaSlabsBlock's no-argument constructor, so they
     * share whatever properties that class sets.
     */
    public static final DeferredBlock<Block> PHANERITIC_SLABS = block("phaneritic_slabs", PreShaSlabsBlock::new);
    /**
     * Marble stairs use vanilla stone as their base state. That state already exists when this
     * supplier runs, because vanilla blocks register first.
     */
    public static final DeferredBlock<Block> MARBLE_STAIRS = block("marble_stairs", () -> new StairBlock(Blocks.STONE.defaultBlockState(), stone()));
    public static final DeferredBlock<Block> MARBLE_SLABS = block("marble_slabs", PreShaSlabsBlock::new);
    public static final DeferredBlock<Block> MARBLE_FLOOR_STAIRS = block("marble_floor_stairs", () -> new StairBlock(Blocks.STONE.defaultBlockState(), stone()));
    public static final DeferredBlock<Block> MARBLE_FLOOR_SLABS = block("marble_floor_slabs", PreShaSlabsBlock::new);
    public static final DeferredBlock<Block> MARBLE_BRICKS_STAIRS = block("marble_bricks_stairs", () -> new StairBlock(Blocks.STONE.defaultBlockState(), stone()));
    public static final DeferredBlock<Block> MARBLE_BRICKS_SLABS = block("marble_bricks_slabs", PreShaSlabsBlock::new);
    public static final DeferredBlock<Block> RUSTY_MOSSY_COBBLESTONE = block("rusty_mossy_cobblestone", SladeSharedBlocks::new);
    public static final DeferredBlock<Block> RUSTY_MOSSY_STONE_BRICKS = block("rusty_mossy_stone_bricks", SladeSharedBlocks::new);
    /**
     * Both metal blocks come from one shared class, whose constructor sets its own properties.
     */
    public static final DeferredBlock<Block> STEEL_BLOCK = block("steel_block", PreludeSharedMetalBlock::new);
    public static final DeferredBlock<Block> TUNGSTEN_BLOCK = block("tungsten_block", PreludeSharedMetalBlock::new);
    /**
     * noOcclusion() lets the faces behind the open grate render instead of being culled.
     */
    public static final DeferredBlock<Block> STEEL_GRATE_BLOCK = block("steel_grate_block", () -> new Block(metal().noOcclusion()));
    /**
     * StairBlock does not copy properties from its base state, so noOcclusion() has to be repeated
     * for the stairs to stay see-through.
     */
    public static final DeferredBlock<Block> STEEL_GRATE_STAIRS = block("steel_grate_stairs", () -> new StairBlock(STEEL_GRATE_BLOCK.get().defaultBlockState(), metal().noOcclusion()));
    public static final DeferredBlock<Block> STEEL_GRATE_SLABS = block("steel_grate_slabs", PreShaSlabsGrateBlock::new);
    public static final DeferredBlock<Block> THIN_STEEL_GRATE = block("thin_steel_grate", () -> new Block(metal().noOcclusion()));
    public static final DeferredBlock<Block> THIN_STEEL_GRATE_STAIRS = block("thin_steel_grate_stairs", () -> new StairBlock(THIN_STEEL_GRATE.get().defaultBlockState(), metal().noOcclusion()));
    public static final DeferredBlock<Block> THIN_STEEL_GRATE_SLABS = block("thin_steel_grate_slabs", PreShaSlabsGrateBlock::new);
    public static final DeferredBlock<Block> METAL_PILLAR = block("metal_pillar", () -> new Block(metal().noOcclusion()));
    /**
     * A single strength(0.3f) sets both hardness and blast resistance to 0.3. noOcclusion() stops
     * the glass from hiding neighbouring faces.
     */
    public static final DeferredBlock<Block> FRAMED_GLASS = block("framed_glass", () -> new Block(BlockBehaviour.Properties.of().strength(0.3f).sound(SoundType.GLASS).noOcclusion()));
    public static final DeferredBlock<Block> CONCRETE_BARRIER = block("concrete_barrier", () -> new Block(stone().noOcclusion()));
    /**
     * Uses the fence shape and logic with the metal preset, so it breaks and sounds like metal.
     */
    public static final DeferredBlock<Block> COMMON_FENCE = block("common_fence", () -> new FenceBlock(metal().noOcclusion()));
    public static final DeferredBlock<Block> ANCIENT_RELIC = block("ancient_relic", () -> new Block(stone().noOcclusion()));

    // Ground
    public static final DeferredBlock<Block> DRY_DIRT = block("dry_dirt", () -> new Block(BlockBehaviour.Properties.of().strength(0.5f).sound(SoundType.GRAVEL)));
    public static final DeferredBlock<Block> SALTLESS_SAND = block("saltless_sand", () -> new Block(BlockBehaviour.Properties.of().strength(0.5f).sound(SoundType.SAND)));
    /**
     * plant() gives this plain Block no collision and instant breaking, so it behaves like foliage
     * even though it is a full Block class.
     */
    public static final DeferredBlock<Block> GROUND_COVER = block("ground_cover", () -> new Block(plant()));
    public static final DeferredBlock<Block> NEST = block("nest", () -> new Block(BlockBehaviour.Properties.of().strength(0.5f).sound(SoundType.GRASS).noOcclusion()));
    public static final DeferredBlock<Block> STROMATOLITES = block("stromatolites", () -> new Block(stone().noOcclusion()));
    /**
     * The full variant leaves out noOcclusion(), so unlike STROMATOLITES it hides the faces of
     * neighbouring blocks.
     */
    public static final DeferredBlock<Block> STROMATOLITES_FULL = block("stromatolites_full", () -> new Block(stone()));
    public static final DeferredBlock<Block> PROTOTAXITES_BLOCK = block("prototaxites_block", () -> new Block(wood().noOcclusion()));

    // Plants and sea life
    public static final DeferredBlock<Block> COOKSONIA = block("cooksonia", () -> new Block(plant()));
    /**
     * Registering directly on BLOCKS skips the item step in block(). randomTicks() makes the game
     * deliver random ticks to CooksoniaPlantBlock.
     */
    public static final DeferredBlock<Block> COOKSONIA_PLANT = BLOCKS.register("cooksonia_plant", () -> new CooksoniaPlantBlock(plant().randomTicks()));
    public static final DeferredBlock<Block> SWARTPUNTIA = block("swartpuntia", () -> new Block(plant()));
    public static final DeferredBlock<Block> ENCRINUS = block("encrinus", () -> new Block(plant()));
    public static final DeferredBlock<Block> ENCRINUS_STEM = block("encrinus_stem", () -> new Block(plant()));
    public static final DeferredBlock<Block> CHARNIA = block("charnia", () -> new Block(plant()));
    public static final DeferredBlock<Block> CHARNIODISCUS = block("charniodiscus", () -> new Block(plant()));
    public static final DeferredBlock<Block> LANTIANELLA = block("lantianella", () -> new Block(plant()));
    public static final DeferredBlock<Block> VENDOCONULARIA = block("vendoconularia", () -> new Block(plant()));
    public static final DeferredBlock<Block> ARCHAEOMARASMIUS = block("archaeomarasmius", () -> new Block(plant()));

    // Machines and the fence (their block entities are in ModBlockEntities, their menus in ModMenuTypes)
    public static final DeferredBlock<Block> VAT = block("vat", () -> new MachineBlock(metal().noOcclusion(), null, ModMenuTypes.VAT_MENU));
    /**
     * The power box and the cable block are plain blocks here, with no block entity or menu
     * attached.
     */
    public static final DeferredBlock<Block> POWER_BOX = block("power_box", () -> new Block(metal().noOcclusion()));
    public static final DeferredBlock<Block> CABLE_BLOCK = block("cable_block", () -> new Block(metal().noOcclusion()));
    /**
     * Machines without noOcclusion(), such as the generator, count as full opaque cubes for face
     * culling.
     */
    public static final DeferredBlock<Block> GENERATOR = block("generator", () -> new MachineBlock(metal(), ModBlockEntities.GENERATOR_BE, ModMenuTypes.GENERATOR_MENU));
    public static final DeferredBlock<Block> EOLIC_GENERATOR = block("eolic_generator", () -> new MachineBlock(metal().noOcclusion(), ModBlockEntities.EOLIC_GENERATOR_BE, null));
    public static final DeferredBlock<Block> GROWTH_CHAMBER = block("growth_chamber", () -> new MachineBlock(metal().noOcclusion(), ModBlockEntities.GROWTH_CHAMBER_ENTITY, ModMenuTypes.GROWTH_CHAMBER_MENU));
    public static final DeferredBlock<Block> DISK_RESSONATOR = block("disk_ressonator", () -> new MachineBlock(metal().noOcclusion(), ModBlockEntities.DISK_RESSONATOR_ENTITY, ModMenuTypes.RESSONATE_MENU));
    public static final DeferredBlock<Block> CPU_PRESS = block("cpu_press", () -> new MachineBlock(metal(), ModBlockEntities.CPU_PRESS, ModMenuTypes.CPU_MENU));
    public static final DeferredBlock<Block> INCUBATOR = block("incubator", () -> new MachineBlock(metal().noOcclusion(), ModBlockEntities.INCUBATOR_ENTITY, ModMenuTypes.INCUBATOR_MENU));
    public static final DeferredBlock<Block> SEED_EXTRACTOR = block("seed_extractor", () -> new MachineBlock(metal(), ModBlockEntities.SEED_EXTRACTOR_ENTITY, ModMenuTypes.SEEDR_MENU));
    public static final DeferredBlock<Block> CRUSHER = block("crusher", () -> new MachineBlock(metal(), ModBlockEntities.CRUSHER_ENTITY, ModMenuTypes.CRUSHER_MENU));
    public static final DeferredBlock<Block> INDUSTRIAL_CRUSHER = block("industrial_crusher", () -> new MachineBlock(metal(), ModBlockEntities.INDUSTRIAL_CRUSHER_ENTITY, ModMenuTypes.INDUSTRIAL_CRUSHER_MENU));
    public static final DeferredBlock<Block> POST = block("post", () -> new PostBlock(metal().noOcclusion()));

    /**
     * Registers the block first, then an item whose supplier calls holder.get(). The item registry
     * is built after blocks, so the holder has a value by the time that supplier runs. Reusing a
     * name already registered on BLOCKS or ITEMS makes DeferredRegister throw.
     */
    private static DeferredBlock<Block> block(String name, Supplier<? extends Block> block) {
        DeferredBlock<Block> holder = BLOCKS.register(name, block);
        // Item.Properties with defaults gives a normal item that stacks to 64.
        PreludeItems.ITEMS.register(name, () -> new BlockItem(holder.get(), new Item.Properties()));
        return holder;
    }

    /**
     * Saplings take the plant preset plus randomTicks(). Without random ticks, SaplingBlock would
     * never advance toward growing its tree.
     */
    private static DeferredBlock<Block> sapling(String name, TreeGrower grower) {
        return block(name, () -> new SaplingBlock(grower, plant().randomTicks()));
    }

    /**
     * Hardness 2.0 sets break time and 3.0 sets blast resistance. Each call returns a new
     * Properties, so callers may chain extra settings onto it.
     */
    private static BlockBehaviour.Properties wood() {
        return BlockBehaviour.Properties.of().strength(2.0f, 3.0f).sound(SoundType.WOOD);
    }

    /**
     * Stone preset: hardness 1.5, blast resistance 6.0, stone sounds.
     */
    private static BlockBehaviour.Properties stone() {
        return BlockBehaviour.Properties.of().strength(1.5f, 6.0f).sound(SoundType.STONE);
    }

    /**
     * At hardness 5.0, metal is the slowest to break of these presets, with resistance 6.0.
     */
    private static BlockBehaviour.Properties metal() {
        return BlockBehaviour.Properties.of().strength(5.0f, 6.0f).sound(SoundType.METAL);
    }

    /**
     * The single strength value sets hardness and resistance both to 0.2. noOcclusion() lets the
     * faces behind the leaves render.
     */
    private static BlockBehaviour.Properties leaves() {
        return BlockBehaviour.Properties.of().strength(0.2f).randomTicks().noOcclusion().sound(SoundType.GRASS);
    }

    /**
     * noCollission() lets entities walk through, and instabreak() sets hardness to zero, so these
     * blocks break at once with any tool or none.
     */
    private static BlockBehaviour.Properties plant() {
        return BlockBehaviour.Properties.of().noCollission().instabreak().noOcclusion().sound(SoundType.GRASS);
    }

    /**
     * Call this once with the mod event bus; DeferredRegister refuses to be attached to a second
     * bus. Without this call none of the holders above resolve. The BlockItems live in
     * PreludeItems.ITEMS, which has to be attached separately.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
