/*
 * Defines a fire-resistant pickaxe with its own tier: 4064 uses, mining speed 12, enchantability
 * 3, repaired with the pickaxe head item, and getting drops from the same blocks as a netherite
 * tool.
 */
package net.torlevio.prelude.server.items.common.customs.TinkerPickaxe;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.torlevio.prelude.server.items.PreludeItems;

public class BasePickaxe extends PickaxeItem{
    private static final Tier TOOL_TIER = new Tier() {
        @Override
        public int getUses() {
            return 4064;
        }
        @Override
        public float getSpeed() {
            return 12.0F;
        }
        @Override
        public float getAttackDamageBonus() {
            // The tier adds no damage, so damage comes only from the attributes set below.
            return 0;
        }
        @Override
        public TagKey<Block> getIncorrectBlocksForDrops() {
            return BlockTags.INCORRECT_FOR_NETHERITE_TOOL;
        }
        @Override
        public int getEnchantmentValue() {
            return 3;
        }
        @Override
        public Ingredient getRepairIngredient() {
            return Ingredient.of(new ItemStack(PreludeItems.PICKAXE_HEAD.get()));
        }
    };
    public BasePickaxe() {
        // Base damage 4 plus the tier's 0 bonus; attack speed -2.4 on the player's base 4.0 gives
        // 1.6 swings per second.
        super(TOOL_TIER, new Item.Properties()
                .attributes(DiggerItem.createAttributes(TOOL_TIER, 4, -2.4F))
                .fireResistant());
    }
}
