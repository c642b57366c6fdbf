/*
 * Item tag keys under the prelude namespace, each built by one helper. A key only names a tag; the
 * tag's members come from data files loaded at runtime.
 */
package net.torlevio.prelude.server.ultilitaries;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/**
 * The mod's own tag keys, under the "prelude" namespace (data/prelude/tags/item/NAME.json).
 */
public class PreludeTags {
    /**
     * Nested so that call sites read PreludeTags.Items.NAME; all keys are created when this class
     * first loads.
     */
    public static class Items {
        public static final TagKey<Item> BAKERY_FUEL = tag("bakery_fuel");
        public static final TagKey<Item> CARNIVORE_FOODS = tag("carnivore_foods");
        public static final TagKey<Item> CENOZOIC_DNA = tag("cenozoic_dna");
        public static final TagKey<Item> CRETACEOUS_DNA = tag("cretaceous_dna");
        public static final TagKey<Item> DETRITIVORE_FOODS = tag("detritivore_foods");
        public static final TagKey<Item> DEVONIAN_DNA = tag("devonian_dna");
        public static final TagKey<Item> HERBIVORE_FOODS = tag("herbivore_foods");
        public static final TagKey<Item> INSECTIVORE_FOODS = tag("insectivore_foods");
        public static final TagKey<Item> JURASSIC_DNA = tag("jurassic_dna");
        public static final TagKey<Item> OVERALL_FOSSILS = tag("overall_fossils");
        public static final TagKey<Item> PERMIAN_DNA = tag("permian_dna");
        public static final TagKey<Item> PISCIVORE_FOODS = tag("piscivore_foods");
        public static final TagKey<Item> PLANT_DNA = tag("plant_dna");
        public static final TagKey<Item> TRIASSIC_DNA = tag("triassic_dna");

        /**
         * TagKey.create only builds the key. A name with no matching data file gives a tag with no
         * items, not an error.
         */
        private static TagKey<Item> tag(String name) {
            return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("prelude", name));
        }
    }
}
