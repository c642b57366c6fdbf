/*
 * Declares the mod's machine block entity types on one deferred register, then exposes their
 * energy, item and fluid handlers to NeoForge's capability lookup. register must attach the
 * register to the mod event bus before any supplier here is read, because each type is only
 * created when the registry event fires. registerCapabilities handles RegisterCapabilitiesEvent
 * and reads those same types, so registration must have finished first. Each provider casts the
 * block entity back to its class and asks it for the handler of the queried side.
 */
package net.torlevio.prelude.server.blocks;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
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
    /**
     * Entries go into the game's block entity type registry under the namespace prelude, so each
     * key becomes the saved id, for example prelude:generator_be. Renaming a key means block
     * entities already saved under the old id no longer match it.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "prelude");

    /**
     * Each factory lambda runs during registration, not at class load, and reads its block through
     * PreludeBlocks, which works because blocks are registered before block entity types. The
     * block list limits where the type is valid, and build(null) passes no data fixer type.
     */
    public static final Supplier<BlockEntityType<PostBlockEntity>> POST_BE = BLOCK_ENTITIES.register("post_be",
            () -> BlockEntityType.Builder.of(PostBlockEntity::new, PreludeBlocks.POST.get()).build(null));
    /**
     * In registerCapabilities, the generator, eolic generator, growth chamber and CPU press each
     * get both an energy and an item capability, so these classes must keep their getEnergyStorage
     * and getItemHandler getters.
     */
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
    /**
     * The incubator, seed extractor and both crushers are only given an item capability below, so
     * energy queries on them find nothing.
     */
    public static final Supplier<BlockEntityType<IncubatorEntity>> INCUBATOR_ENTITY = BLOCK_ENTITIES.register("incubator_entity",
            () -> BlockEntityType.Builder.of(IncubatorEntity::new, PreludeBlocks.INCUBATOR.get()).build(null));
    public static final Supplier<BlockEntityType<SeedExtractorEntity>> SEED_EXTRACTOR_ENTITY = BLOCK_ENTITIES.register("seed_extractor_entity",
            () -> BlockEntityType.Builder.of(SeedExtractorEntity::new, PreludeBlocks.SEED_EXTRACTOR.get()).build(null));
    public static final Supplier<BlockEntityType<CrusherEntity>> CRUSHER_ENTITY = BLOCK_ENTITIES.register("crusher_entity",
            () -> BlockEntityType.Builder.of(CrusherEntity::new, PreludeBlocks.CRUSHER.get()).build(null));
    public static final Supplier<BlockEntityType<IndustrialCrusherEntity>> INDUSTRIAL_CRUSHER_ENTITY = BLOCK_ENTITIES.register("industrial_crusher_entity",
            () -> BlockEntityType.Builder.of(IndustrialCrusherEntity::new, PreludeBlocks.INDUSTRIAL_CRUSHER.get()).build(null));

    /**
     * Must be called once with the mod event bus before that bus fires its registry events.
     * Otherwise no supplier above is ever filled, and calling get() on one fails.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }

    /**
     * None of these registrations is client-only, so a generator placed on a dedicated server
     * answers energy and item queries there too. A cast cannot fail, because NeoForge calls each
     * provider only for block entities of the type it was paired with. The side may be null for a
     * query made without a face, so every getter must accept null. Whatever the getter returns,
     * including null for a refused side, is what the caller gets.
     */
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // Example: a generator answers an energy query from the north face through
        // getEnergyStorage(NORTH), and an item query with a null side through
        // getItemHandler(null).
        event.registerBlockEntity(
                Capabilities.EnergyStorage.BLOCK,
                ModBlockEntities.GENERATOR_BE.get(),
                (blockEntity, side) -> ((GeneratorBlockEntity) blockEntity).getEnergyStorage(side)
        );

        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                ModBlockEntities.GENERATOR_BE.get(),
                (blockEntity, side) -> ((GeneratorBlockEntity) blockEntity).getItemHandler(side)
        );

         event.registerBlockEntity(
                Capabilities.EnergyStorage.BLOCK,
                ModBlockEntities.EOLIC_GENERATOR_BE.get(),
                (blockEntity, side) -> ((EolicgeneratorBlockEntity) blockEntity).getEnergyStorage(side)
        );

        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                ModBlockEntities.EOLIC_GENERATOR_BE.get(),
                (blockEntity, side) -> ((EolicgeneratorBlockEntity) blockEntity).getItemHandler(side)
        );

        // Growth Chamber Capabilities
        event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK,ModBlockEntities.GROWTH_CHAMBER_ENTITY.get(),(blockEntity,side) -> ((GrowthChamberBlockEntity) blockEntity).getEnergyStorage(side));
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.GROWTH_CHAMBER_ENTITY.get(), (blockEntity,side) -> ((GrowthChamberBlockEntity) blockEntity).getItemHandler(side));


        //Disk Ressonator
        event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, ModBlockEntities.DISK_RESSONATOR_ENTITY.get(), (blockEntity,side) -> ((DiskRessonatorBlockEntity) blockEntity).getEnergyStorage(side));
        // The disk ressonator is the only type here with a fluid capability. Its item handler is
        // registered separately at the end of this method, so it answers energy, fluid and item
        // queries.
        event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, ModBlockEntities.DISK_RESSONATOR_ENTITY.get(), (blockEntity,side) -> ((DiskRessonatorBlockEntity) blockEntity).getFluidTank(side));

        // Cpu Press Capabilities
        event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK,ModBlockEntities.CPU_PRESS.get(),(blockEntity,side) -> ((CpuPressEntity) blockEntity).getEnergyStorage(side));
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.CPU_PRESS.get(), (blockEntity,side) -> ((CpuPressEntity) blockEntity).getItemHandler(side));


        // Incubator Capabilities
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.INCUBATOR_ENTITY.get(), (blockEntity,side) -> ((IncubatorEntity) blockEntity).getItemHandler(side));

        // Seed Extractor Capabilities
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.SEED_EXTRACTOR_ENTITY.get(), (blockEntity,side) -> ((SeedExtractorEntity) blockEntity).getItemHandler(side));

        // Crusher Capabilities   
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.CRUSHER_ENTITY.get(), (blockEntity,side) -> ((CrusherEntity) blockEntity).getItemHandler(side));

        // Industrial Crusher Capabilities
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.INDUSTRIAL_CRUSHER_ENTITY.get(), (blockEntity,side) -> ((IndustrialCrusherEntity) blockEntity).getItemHandler(side));

        // Disk Ressonator Capabilities
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.DISK_RESSONATOR_ENTITY.get(), (blockEntity,side) -> ((DiskRessonatorBlockEntity) blockEntity).getItemHandler(side));
    }
}
