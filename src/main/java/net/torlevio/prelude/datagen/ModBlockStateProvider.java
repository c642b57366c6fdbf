/*
 * Writes the blockstate, block model and item model files for the mod's blocks under the prelude
 * namespace. Most shaped blocks borrow a texture from a parent block, such as pine planks for the
 * pine fence or the phaneritic block for its stairs and slab. Item models are made either together
 * with the block by the WithItem helpers, or afterwards by blockItem, which only points an item at
 * a block model path. Each such path has to match a model generated in this run or supplied by
 * hand, because nothing checks it.
 */
package net.torlevio.prelude.datagen;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.torlevio.prelude.server.blocks.PreludeBlocks;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "prelude", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // logBlock textures the sides with block/pine_log and the ends with block/pine_log_top,
        // and picks the model by the axis state.
        logBlock(((RotatedPillarBlock) PreludeBlocks.PINE_LOG.get()));
        // Wood passes the log's side texture as both side and end, so bark shows on all six faces.
        axisBlock(((RotatedPillarBlock) PreludeBlocks.PINE_WOOD.get()), blockTexture(PreludeBlocks.PINE_LOG.get()), blockTexture(PreludeBlocks.PINE_LOG.get()));
        logBlock(((RotatedPillarBlock) PreludeBlocks.OLD_PINE_LOG.get()));
        axisBlock(((RotatedPillarBlock) PreludeBlocks.OLD_PINE_WOOD.get()), blockTexture(PreludeBlocks.OLD_PINE_LOG.get()), blockTexture(PreludeBlocks.OLD_PINE_LOG.get()));

        // For axis blocks the plain block name is the vertical model, so these items look like
        // upright logs.
        blockItem(PreludeBlocks.PINE_LOG);
        blockItem(PreludeBlocks.PINE_WOOD);
        blockItem(PreludeBlocks.OLD_PINE_LOG);
        blockItem(PreludeBlocks.OLD_PINE_WOOD);

        stairsBlock(((StairBlock) PreludeBlocks.PHANERITIC_STAIRS.get()), blockTexture(PreludeBlocks.PHANERITIC_BLOCK.get()));
        // The second argument is the model used for the double slab, here the full phaneritic
        // block's model path; the third is the texture for the slab faces.
        slabBlock(((SlabBlock) PreludeBlocks.PHANERITIC_SLABS.get()), blockTexture(PreludeBlocks.PHANERITIC_BLOCK.get()), blockTexture(PreludeBlocks.PHANERITIC_BLOCK.get()));

        stairsBlock(((StairBlock) PreludeBlocks.STEEL_GRATE_STAIRS.get()), blockTexture(PreludeBlocks.STEEL_GRATE_BLOCK.get()));
        stairsBlock(((StairBlock) PreludeBlocks.THIN_STEEL_GRATE_STAIRS.get()), blockTexture(PreludeBlocks.THIN_STEEL_GRATE.get()));

        // For stairs and slabs the plain block name is the straight stair model and the bottom
        // slab model, which is what these items show.
        blockItem(PreludeBlocks.STEEL_GRATE_STAIRS);
        blockItem(PreludeBlocks.STEEL_GRATE_SLABS);
        blockItem(PreludeBlocks.THIN_STEEL_GRATE_STAIRS);
        blockItem(PreludeBlocks.THIN_STEEL_GRATE_SLABS);
        blockItem(PreludeBlocks.PHANERITIC_STAIRS);
        blockItem(PreludeBlocks.PHANERITIC_SLABS);

        blockWithItem(PreludeBlocks.PINE_PLANKS);
        blockWithItem(PreludeBlocks.THIN_STEEL_GRATE);
        blockWithItem(PreludeBlocks.STEEL_GRATE_BLOCK);

        leavesBlock(PreludeBlocks.OLD_PINE_LEAVES);
        saplingBlock(PreludeBlocks.OLD_PINE_SAPLING);
        leavesBlock(PreludeBlocks.PINE_LEAVES);
        saplingBlock(PreludeBlocks.PINE_SAPLING);

        // The cutout render type discards transparent pixels, so the see-through parts of the door
        // and trapdoor textures show the world behind them.
        doorBlockWithRenderType(((DoorBlock) PreludeBlocks.PINE_DOOR.get()), modLoc("block/pine_door_bottom"), modLoc("block/pine_door_top"), "cutout");
        // true picks the orientable trapdoor models, whose texture turns with the facing.
        trapdoorBlockWithRenderType(((TrapDoorBlock) PreludeBlocks.PINE_TRAPDOOR.get()), modLoc("block/pine_trapdoor"), true, "cutout");

        // The fence, gate, button and pressure plate all reuse the planks texture.
        fenceBlock(((FenceBlock) PreludeBlocks.PINE_FENCE.get()), blockTexture(PreludeBlocks.PINE_PLANKS.get()));
        fenceGateBlock(((FenceGateBlock) PreludeBlocks.PINE_FENCE_GATE.get()), blockTexture(PreludeBlocks.PINE_PLANKS.get()));
        buttonBlock(((ButtonBlock) PreludeBlocks.PINE_BUTTON.get()), blockTexture(PreludeBlocks.PINE_PLANKS.get()));
        pressurePlateBlock(((PressurePlateBlock) PreludeBlocks.PINE_PRESSURE_PLATE.get()), blockTexture(PreludeBlocks.PINE_PLANKS.get()));

        stairsBlock(((StairBlock) PreludeBlocks.PINE_STAIRS.get()), blockTexture(PreludeBlocks.PINE_PLANKS.get()));
        slabBlock(((SlabBlock) PreludeBlocks.PINE_SLAB.get()), blockTexture(PreludeBlocks.PINE_PLANKS.get()), blockTexture(PreludeBlocks.PINE_PLANKS.get()));
        blockItem(PreludeBlocks.PINE_STAIRS);
        blockItem(PreludeBlocks.PINE_SLAB);
        // Both models are named after the block, so the pressure plate item shows the unpressed
        // plate and the fence gate item shows the closed gate.
        blockItem(PreludeBlocks.PINE_PRESSURE_PLATE);
        blockItem(PreludeBlocks.PINE_FENCE_GATE);

        blockWithItem(PreludeBlocks.RUSTY_MOSSY_COBBLESTONE);
        blockWithItem(PreludeBlocks.RUSTY_MOSSY_STONE_BRICKS);
    }

    /**
     * Writes only the blockstate and a cross model named after the registry path and textured with
     * block/<path>; cutout keeps the empty space around the plant transparent.
     */
    private void saplingBlock(DeferredBlock<Block> blockRegistryObject) {
        simpleBlock(blockRegistryObject.get(),
                models().cross(BuiltInRegistries.BLOCK.getKey(blockRegistryObject.get()).getPath(),
                                blockTexture(blockRegistryObject.get()))
                        .renderType("cutout"));
    }

    /**
     * The model inherits minecraft:block/leaves, fills its all texture slot with the block's own
     * texture, and the item model is written from the same model.
     */
    private void leavesBlock(DeferredBlock<Block> blockRegistryObject) {
        simpleBlockWithItem(blockRegistryObject.get(), models().singleTexture(
                        BuiltInRegistries.BLOCK.getKey(blockRegistryObject.get()).getPath(), ResourceLocation.parse("minecraft:block/leaves"), "all", blockTexture(blockRegistryObject.get()))
                .renderType("cutout"));
    }

    /**
     * Writes a cube_all model with block/<path> on every face, plus an item that uses it.
     */
    private void blockWithItem(DeferredBlock<?> deferredBlock) {
        simpleBlockWithItem(deferredBlock.get(), cubeAll(deferredBlock.get()));
    }

    private void blockItem(DeferredBlock<?> deferredBlock){
        // UncheckedModelFile skips the existence check, so a wrong path only shows up as a missing
        // model in game; for PINE_STAIRS the item points at prelude:block/pine_stairs.
        simpleBlockItem(deferredBlock.get(), new ModelFile.UncheckedModelFile("prelude:block/" + deferredBlock.getId().getPath()));
    }

    private void blockItem(DeferredBlock<?> deferredBlock, String appendix){
        // appendix is added to the end of the path; for example, PINE_SLAB with "_top" gives
        // prelude:block/pine_slab_top.
        simpleBlockItem(deferredBlock.get(), new ModelFile.UncheckedModelFile("prelude:block/" + deferredBlock.getId().getPath() + appendix));
    }

}
