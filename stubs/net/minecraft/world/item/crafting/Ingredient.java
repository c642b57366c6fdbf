// Stand-in for Minecraft's Ingredient (stub host; not the real one).
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    /**
     * The game's empty ingredient matches an empty stack; this one matches nothing.
     */
    public static final Ingredient EMPTY = new Ingredient(s -> false);
    private final Predicate<ItemStack> test;

    private Ingredient(Predicate<ItemStack> test) {
        this.test = test;
    }

    public static Ingredient of(ItemLike... items) {
        return new Ingredient(s -> Arrays.stream(items).anyMatch(i -> !s.isEmpty() && s.is(i.asItem())));
    }

    public static Ingredient of(ItemStack... stacks) {
        return new Ingredient(s -> Arrays.stream(stacks).anyMatch(i -> !s.isEmpty() && s.is(i.getItem())));
    }

    public static Ingredient of(TagKey<Item> tag) {
        return new Ingredient(s -> s.is(tag));
    }

    @Override
    public boolean test(ItemStack stack) {
        return stack != null && test.test(stack);
    }
}
