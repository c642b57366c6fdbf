// Stand-in for Minecraft's RecipeType (stub host; not the real one).
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
    RecipeType<Object> SMELTING = simple("smelting");
    RecipeType<Object> BLASTING = simple("blasting");
    RecipeType<Object> SMOKING = simple("smoking");

    static <T> RecipeType<T> simple(String name) {
        return new RecipeType<>() {
            @Override public String toString() { return name; }
        };
    }
}
