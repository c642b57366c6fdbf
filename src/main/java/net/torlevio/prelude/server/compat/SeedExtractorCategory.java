/*
 * Shows seed extraction recipes in JEI under one recipe type, identified by UID. JEI builds the
 * category once with a GUI helper, which supplies the background and the icon. It then calls the
 * getters for the type, title, background and icon, and calls setRecipe for each recipe to place
 * one input slot above one output slot.
 */
package net.torlevio.prelude.server.compat;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.torlevio.prelude.server.blocks.PreludeBlocks;
import net.torlevio.prelude.server.recipes.common.SeedExtractRecipe;

public class SeedExtractorCategory implements IRecipeCategory<SeedExtractRecipe> {
    public static final ResourceLocation UID = ResourceLocation.fromNamespaceAndPath("prelude", "growing");
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("prelude", "textures/gui/incubator.png");
    public static final RecipeType<SeedExtractRecipe> SEED_EXTRACTOR_TYPE = new RecipeType<>(UID, SeedExtractRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public SeedExtractorCategory(IGuiHelper helper) {
        // The background is a 176 by 85 pixel region cut from the top-left corner of the texture;
        // the slot coordinates in setRecipe are relative to it.
        this.background = helper.createDrawable(TEXTURE, 0, 0, 176, 85);
        // The icon is drawn as the seed extractor block's item stack.
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(PreludeBlocks.SEED_EXTRACTOR.get()));
    }

    @Override
    public RecipeType<SeedExtractRecipe> getRecipeType() {
        return SEED_EXTRACTOR_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("block.prelude.seed_extractor");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, SeedExtractRecipe recipe, IFocusGroup focuses) {

        // Only the first ingredient list is shown, so a recipe must have at least one ingredient
        // or get(0) throws. Its alternatives are placed in the input slot.
        builder.addSlot(RecipeIngredientRole.INPUT, 80, 11).addIngredients(recipe.getIngredients().get(0));
        // The output slot sits 48 pixels below the input in the same column.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 80, 59).addItemStack(recipe.getResultItem(null));
    }
}
