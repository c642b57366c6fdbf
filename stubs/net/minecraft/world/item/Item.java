// Stand-in for Minecraft's Item (stub host; not the real one).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    static final Map<Block, Item> BY_BLOCK = new IdentityHashMap<>();
    private final Map<DataComponentType<?>, Object> components;

    public Item(Properties properties) {
        this.components = Map.copyOf(properties.components);
    }

    public static Item byBlock(Block block) {
        return BY_BLOCK.getOrDefault(block, Items.AIR);
    }

    /** The components each new stack of this item starts with. */
    public Map<DataComponentType<?>, Object> components() { return components; }

    @Override
    public Item asItem() { return this; }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return id == null ? "item.unregistered" : "item." + id.getNamespace() + "." + id.getPath();
    }

    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    /**
     * The game's Item starts eating when the stack has food; this stub always passes.
     */
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }

    /**
     * Always false here; the game's Item glints for an enchanted stack.
     */
    public boolean isFoil(ItemStack stack) { return false; }

    /** NeoForge's fuel hook (IItemExtension): 0 means the item does not burn. */
    public int getBurnTime(ItemStack itemStack, RecipeType<?> recipeType) {
        return 0;
    }

    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return id == null ? super.toString() : id.toString();
    }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new HashMap<>();

        /**
         * The game also gives each item default components such as rarity, lore and enchantments;
         * this stub sets only the stack size.
         */
        public Properties() {
            components.put(DataComponents.MAX_STACK_SIZE, 64);
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public Properties stacksTo(int size) { return component(DataComponents.MAX_STACK_SIZE, size); }

        public Properties durability(int damage) {
            component(DataComponents.MAX_DAMAGE, damage);
            component(DataComponents.MAX_STACK_SIZE, 1);
            return component(DataComponents.DAMAGE, 0);
        }

        public Properties food(FoodProperties food) { return component(DataComponents.FOOD, food); }
        public Properties fireResistant() { return component(DataComponents.FIRE_RESISTANT, true); }
        public Properties attributes(ItemAttributeModifiers modifiers) { return component(DataComponents.ATTRIBUTE_MODIFIERS, modifiers); }
    }
}
