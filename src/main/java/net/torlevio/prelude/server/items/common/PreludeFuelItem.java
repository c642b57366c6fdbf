/*
 * Makes an item that burns as fuel for 2600 ticks, for every stack and recipe type.
 */
package net.torlevio.prelude.server.items.common;

import javax.annotation.Nullable;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

public class PreludeFuelItem extends Item{

    public PreludeFuelItem(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType){
        // That is 13 smelts at 200 ticks each.
        return 2600;
    }
}
