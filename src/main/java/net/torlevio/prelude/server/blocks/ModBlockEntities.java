package net.torlevio.prelude.server.blocks;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.torlevio.prelude.server.blocks.tile.CpuPressEntity;
import net.torlevio.prelude.server.blocks.tile.CrusherEntity;
import net.torlevio.prelude.server.blocks.tile.DiskRessonatorBlockEntity;
import net.torlevio.prelude.server.blocks.tile.EolicgeneratorBlockEntity;
import net.torlevio.prelude.server.blocks.tile.GeneratorBlockEntity;
import net.torlevio.prelude.server.blocks.tile.GrowthChamberBlockEntity;
import net.torlevio.prelude.server.blocks.tile.IncubatorEntity;
import net.torlevio.prelude.server.blocks.tile.IndustrialCrusherEntity;
import net.torlevio.prelude.server.blocks.tile.SeedExtractorEntity;
import net.torlevio.prelude.server.security_fence.PostBlockEntity;

/**
 * Block entity types, each valid on its block.
 */
public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "prelude");

    public static final Supplier<BlockEntityType<PostBlockEntity>> POST_BE = BLOCK_ENTITIES.register("post_be",
            () -> BlockEntityType.Builder.of(PostBlockEntity::new, PreludeBlocks.POST.get()).build(null));
    public static final Supplier<BlockEntityType<GeneratorBlockEntity>> GENERATOR_BE = BLOCK_ENTITIES.register("generator_be",
            () -> BlockEntityType.Builder.of(GeneratorBlockEntity::new, PreludeBlocks.GENERATOR.get()).build(null));
    public static final Supplier<BlockEntityType<EolicgeneratorBlockEntity>> EOLIC_GENERATOR_BE = BLOCK_ENTITIES.register("eolic_generator_be",
            () -> BlockEntityType.Builder.of(EolicgeneratorBlockEntity::new, PreludeBlocks.EOLIC_GENERATOR.get()).build(null));
    public static final Supplier<BlockEntityType<GrowthChamberBlockEntity>> GROWTH_CHAMBER_ENTITY = BLOCK_ENTITIES.register("growth_chamber_entity",
            () -> BlockEntityType.Builder.of(GrowthChamberBlockEntity::new, PreludeBlocks.GROWTH_CHAMBER.get()).build(null));
    public static final Supplier<BlockEntityType<DiskRessonatorBlockEntity>> DISK_RESSONATOR_ENTITY = BLOCK_ENTITIES.register("disk_ressonator_entity",
            () -> BlockEntityType.Builder.of(DiskRessonatorBlockEntity::new, PreludeBlocks.DISK_RESSONATOR.get()).build(null));
    public static final Supplier<BlockEntityType<CpuPressEntity>> CPU_PRESS = BLOCK_ENTITIES.register("cpu_press",
            () -> BlockEntityType.Builder.of(CpuPressEntity::new, PreludeBlocks.CPU_PRESS.get()).build(null));
    public static final Supplier<BlockEntityType<IncubatorEntity>> INCUBATOR_ENTITY = BLOCK_ENTITIES.register("incubator_entity",
            () -> BlockEntityType.Builder.of(IncubatorEntity::new, PreludeBlocks.INCUBATOR.get()).build(null));
    public static final Supplier<BlockEntityType<SeedExtractorEntity>> SEED_EXTRACTOR_ENTITY = BLOCK_ENTITIES.register("seed_extractor_entity",
            () -> BlockEntityType.Builder.of(SeedExtractorEntity::new, PreludeBlocks.SEED_EXTRACTOR.get()).build(null));
    public static final Supplier<BlockEntityType<CrusherEntity>> CRUSHER_ENTITY = BLOCK_ENTITIES.register("crusher_entity",
            () -> BlockEntityType.Builder.of(CrusherEntity::new, PreludeBlocks.CRUSHER.get()).build(null));
    public static final Supplier<BlockEntityType<IndustrialCrusherEntity>> INDUSTRIAL_CRUSHER_ENTITY = BLOCK_ENTITIES.register("industrial_crusher_entity",
            () -> BlockEntityType.Builder.of(IndustrialCrusherEntity::new, PreludeBlocks.INDUSTRIAL_CRUSHER.get()).build(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
