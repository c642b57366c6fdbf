/*
 * Checks fixed properties of the mod's registered items and blocks: fuel burn times, pickaxe
 * tiers, the copper bucket's fluid, food nutrition, crop ages, the link from spores to plant, and
 * pine log flammability, with the vanilla oak log as a control that does burn.
 */
package net.torlevio.prelude.server.items;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLauncher;
import net.torlevio.prelude.server.blocks.PreludeBlocks;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsAndBlocksTest {
    @BeforeAll
    static void start() { StandInLauncher.start(Dist.CLIENT); }

    /**
     * Gives -1 when the stack carries no FOOD component, so a non-food item can be asserted in the
     * same int form as foods.
     */
    static int nutrition(net.neoforged.neoforge.registries.DeferredItem<Item> item) {
        FoodProperties food = new ItemStack(item.get()).get(DataComponents.FOOD);
        return food == null ? -1 : food.nutrition();
    }

    // Coke and lignite burn 2600 ticks; each pickaxe has its tier; the copper bucket holds water; foods feed as ModFoods says.
    @Test
    void items() {
        // null is passed as the recipe type, asking for the stack's general burn time.
        assertEquals(2600, new ItemStack(PreludeItems.COKE.get()).getBurnTime(null));
        assertEquals(2600, new ItemStack(PreludeItems.LIGNITE.get()).getBurnTime(null));
        assertEquals(0, new ItemStack(PreludeItems.CMD.get()).getBurnTime(null));
        // Rows follow the picks list and hold uses, speed cut to an int, and enchantment value;
        // for example, the advanced pickaxe has 8128 uses, speed 48 and enchantability 44.
        int[][] tiers = {{4064, 12, 3}, {8128, 48, 44}, {6064, 24, 44}};
        List<Item> picks = List.of(PreludeItems.BASE_PICKAXE.get(), PreludeItems.ADVANCE_PICKAXE.get(), PreludeItems.EVOLVED_PICKAXE.get());
        for (int i = 0; i < 3; i++) {
            Tier tier = ((PickaxeItem) picks.get(i)).getTier();
            // The int cast drops any fraction of the speed, so a speed of 12.5 would still match
            // 12.
            assertArrayEquals(tiers[i], new int[] {tier.getUses(), (int) tier.getSpeed(), tier.getEnchantmentValue()});
        }
        assertSame(Fluids.WATER, ((BucketItem) PreludeItems.COPPER_WATER_BUCKET.get()).getFluid());
        assertEquals(2, nutrition(PreludeItems.GINKGO_NUTS));
        assertEquals(3, nutrition(PreludeItems.RAW_MINCEMEAT));
        assertEquals(8, nutrition(PreludeItems.COOKED_HAMBURGER));
        assertEquals(20, nutrition(PreludeItems.NUTRITION_STEW));
        assertEquals(-1, nutrition(PreludeItems.CMD));
    }

    // Cooksonia is full grown at age 6 and its spores plant and pick it; pine logs never burn while an oak log does.
    @Test
    void blocks() {
        // Only supplies the level the clone-item and flammability queries take.
        ServerLevel level = new ServerLevel();
        CropBlock plant = (CropBlock) PreludeBlocks.COOKSONIA_PLANT.get();
        // Ages 5 and 6 together pin the top age at exactly 6.
        assertFalse(plant.isMaxAge(plant.getStateForAge(5)));
        assertTrue(plant.isMaxAge(plant.getStateForAge(6)));
        assertSame(plant, ((BlockItem) PreludeItems.COOKSONIA_SPORES.get()).getBlock());
        // Pick-block on a half-grown plant must give back the spores.
        assertTrue(plant.getCloneItemStack(level, BlockPos.ZERO, plant.getStateForAge(3)).is(PreludeItems.COOKSONIA_SPORES.get()));
        // Each pine block is checked on its top face at the origin: not flammable, flammability 0
        // and fire spread 0.
        for (Block log : List.of(PreludeBlocks.PINE_LOG.get(), PreludeBlocks.PINE_WOOD.get(), PreludeBlocks.OLD_PINE_LOG.get(), PreludeBlocks.OLD_PINE_WOOD.get())) {
            BlockState state = log.defaultBlockState();
            assertFalse(state.isFlammable(level, BlockPos.ZERO, Direction.UP));
            assertEquals(0, state.getFlammability(level, BlockPos.ZERO, Direction.UP));
            assertEquals(0, log.getFireSpreadSpeed(state, level, BlockPos.ZERO, Direction.UP));
        }
        assertTrue(Blocks.OAK_LOG.defaultBlockState().isFlammable(level, BlockPos.ZERO, Direction.UP));
    }
}
