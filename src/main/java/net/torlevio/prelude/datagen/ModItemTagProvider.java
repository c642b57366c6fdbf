/*
 * Builds the item tag data written during data generation, placing the mod's wood blocks into
 * vanilla tags and filling the mod's own tags for DNA by geological era, diet foods, fossils,
 * plant DNA and bakery fuel. The parent provider calls addTags with the registry lookup, and each
 * tag(...) call returns a builder that entries are chained onto, either single items through add
 * or whole tags through addTag. Every entry resolves a PreludeBlocks or PreludeItems holder to its
 * Item, so those registrations must exist by the time data generation runs.
 */
package net.torlevio.prelude.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.torlevio.prelude.server.blocks.PreludeBlocks;
import net.torlevio.prelude.server.items.PreludeItems;
import net.torlevio.prelude.server.ultilitaries.PreludeTags;

import org.jetbrains.annotations.Nullable;

public class ModItemTagProvider extends ItemTagsProvider {

    /**
     * The block tag future is handed to the parent even though no block tags are copied into item
     * tags here, and the file helper may be null because the parameter is marked nullable.
     */
    public ModItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        // The literal is the parent's mod id argument, so the tags built here belong to the
        // prelude namespace rather than to vanilla's.
        super(output, lookupProvider, blockTags, "prelude", existingFileHelper);
    }

    /**
     * Adds the mod's item tags
     * @param provider the holder data provider
     */
    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Vanilla's logs tag nests logs_that_burn, so these five log and wood pairs also count as
        // logs wherever that tag is read. That includes BAKERY_FUEL at the end of this method:
        // PINE_LOG goes into logs_that_burn, which is inside logs, which BAKERY_FUEL nests.
        tag(ItemTags.LOGS_THAT_BURN)
            .add(PreludeBlocks.CALAMITES_LOG.get().asItem())
            .add(PreludeBlocks.CALAMITES_WOOD.get().asItem())
            .add(PreludeBlocks.GINKGO_LOG.get().asItem())
            .add(PreludeBlocks.GINKGO_WOOD.get().asItem())
            .add(PreludeBlocks.ARAUCARIA_LOG.get().asItem())
            .add(PreludeBlocks.ARAUCARIA_WOOD.get().asItem())
            .add(PreludeBlocks.PINE_LOG.get().asItem())
            .add(PreludeBlocks.PINE_WOOD.get().asItem())
            .add(PreludeBlocks.OLD_PINE_LOG.get().asItem())
            .add(PreludeBlocks.OLD_PINE_WOOD.get().asItem());

        // Adding to the vanilla planks tag lets vanilla recipes that accept any planks use these
        // four kinds. It also puts them in BAKERY_FUEL, which nests this tag.
        tag(ItemTags.PLANKS)
            .add(PreludeBlocks.CALAMITES_PLANKS.asItem())
            .add(PreludeBlocks.GINKGO_PLANKS.asItem())
            .add(PreludeBlocks.ARAUCARIA_PLANKS.asItem())
            .add(PreludeBlocks.PINE_PLANKS.asItem());

        // Holds the same four wood kinds as the planks tag. Their order differs, but order inside
        // a tag has no effect on membership.
        tag(ItemTags.WOODEN_SLABS)
            .add(PreludeBlocks.GINKGO_SLAB.asItem())
            .add(PreludeBlocks.PINE_SLAB.asItem())
            .add(PreludeBlocks.ARAUCARIA_SLAB.asItem())
            .add(PreludeBlocks.CALAMITES_SLAB.asItem());

        tag(ItemTags.WOODEN_STAIRS)
            .add(PreludeBlocks.GINKGO_STAIRS.asItem())
            .add(PreludeBlocks.PINE_STAIRS.asItem())
            .add(PreludeBlocks.ARAUCARIA_STAIRS.asItem())
            .add(PreludeBlocks.CALAMITES_STAIRS.asItem());

        // Joining the vanilla beacon payment tag lets both ingots be placed in a beacon's payment
        // slot alongside the vanilla minerals.
        tag(ItemTags.BEACON_PAYMENT_ITEMS).add(PreludeItems.STEEL_INGOT.asItem())
            .add(PreludeItems.TUNGSTEN_INGOT.asItem());

        // Membership across era tags is not exclusive. COELACANTH_DNA is added to all six era
        // tags, and STURGEON_DNA to both this tag and the Cretaceous one, so a single item can
        // match several eras.
        tag(PreludeTags.Items.CENOZOIC_DNA)
            .add(PreludeItems.COELACANTH_DNA.asItem())
            .add(PreludeItems.ARGENTAVIS_DNA.asItem())
            .add(PreludeItems.CRATOAVIS_DNA.asItem())
            .add(PreludeItems.PROLIBYTHERIUM_DNA.asItem())
            .add(PreludeItems.DODO_DNA.asItem())
            .add(PreludeItems.STURGEON_DNA.asItem())
            .add(PreludeItems.URANIA_DNA.asItem());

        // The largest era tag, with 39 entries, two of them shared with other eras as noted above.
        tag(PreludeTags.Items.CRETACEOUS_DNA)
            .add(PreludeItems.GALLIMIMUS_DNA.asItem())
            .add(PreludeItems.RUGOPS_DNA.asItem())
            .add(PreludeItems.MEGARAPTOR_DNA.asItem())
            .add(PreludeItems.YUTYRANNUS_DNA.asItem())
            .add(PreludeItems.COELACANTH_DNA.asItem())
            .add(PreludeItems.PTERANODON_DNA.asItem())
            .add(PreludeItems.THERIZINOSAURUS_DNA.asItem())
            .add(PreludeItems.OURANOSAURUS_DNA.asItem())
            .add(PreludeItems.AVACERATOPS_DNA.asItem())
            .add(PreludeItems.BAJADASAURUS_DNA.asItem())
            .add(PreludeItems.DEINOCHEIRUS_DNA.asItem())
            .add(PreludeItems.ALBERTOSAURUS_DNA.asItem())
            .add(PreludeItems.PUERTASAURUS_DNA.asItem())
            .add(PreludeItems.SIGILMASSASAURUS_DNA.asItem())
            .add(PreludeItems.ORODROMEUS_DNA.asItem())
            .add(PreludeItems.AUSTRORAPTOR_DNA.asItem())
            .add(PreludeItems.PARASAUROLOPHUS_DNA.asItem())
            .add(PreludeItems.SIATS_DNA.asItem())
            .add(PreludeItems.JINFENGOPTERYX_DNA.asItem())
            .add(PreludeItems.IRRITATOR_DNA.asItem())
            .add(PreludeItems.PACHYCEPHALOSAURUS_DNA.asItem())
            .add(PreludeItems.AFROMIMUS_DNA.asItem())
            .add(PreludeItems.MUTTABURRASAURUS_DNA.asItem())
            .add(PreludeItems.ACHILLOBATOR_DNA.asItem())
            .add(PreludeItems.EOCARCHARIA_DNA.asItem())
            .add(PreludeItems.ARARIPESUCHUS_DNA.asItem())
            .add(PreludeItems.KAPROSUCHUS_DNA.asItem())
            .add(PreludeItems.PROGNATHODON_DNA.asItem())
            .add(PreludeItems.STURGEON_DNA.asItem())
            .add(PreludeItems.SUCHOMIMUS_DNA.asItem())
            .add(PreludeItems.PYRORAPTOR_DNA.asItem())
            .add(PreludeItems.SANTANARAPTOR_DNA.asItem())
            .add(PreludeItems.AMAZONSAURUS_DNA.asItem())
            .add(PreludeItems.MIMODACTYLUS_DNA.asItem())
            .add(PreludeItems.MAIASAURUS_DNA.asItem())
            .add(PreludeItems.DEINONYCHUS_DNA.asItem())
            .add(PreludeItems.SINOSAUROPTERYX_DNA.asItem())
            .add(PreludeItems.STELLASAURUS_DNA.asItem())
            .add(PreludeItems.ATHENAR_DNA.asItem());

        // Fifteen entries. Coelacanth is the only one that also appears in another era tag.
        tag(PreludeTags.Items.JURASSIC_DNA)
            .add(PreludeItems.JURAVENATOR_DNA.asItem())
            .add(PreludeItems.ALLOSAURUS_DNA.asItem())
            .add(PreludeItems.COELACANTH_DNA.asItem())
            .add(PreludeItems.TORVOSAURUS_DNA.asItem())
            .add(PreludeItems.CERATOSAURUS_DNA.asItem())
            .add(PreludeItems.DRYOSAURUS_DNA.asItem())
            .add(PreludeItems.KENTROSAURUS_DNA.asItem())
            .add(PreludeItems.MONOLOPHOSAURUS_DNA.asItem())
            .add(PreludeItems.DIPLODOCUS_DNA.asItem())
            .add(PreludeItems.CRYOLOPHOSAURUS_DNA.asItem())
            .add(PreludeItems.MEGALOSAURUS_DNA.asItem())
            .add(PreludeItems.CAMARASAURUS_DNA.asItem())
            .add(PreludeItems.COMPSOGNATHUS_DNA.asItem())
            .add(PreludeItems.PIATNIZKYSAURUS_DNA.asItem())
            .add(PreludeItems.BRONTOSAURUS_DNA.asItem());

        // Eight entries, again sharing only COELACANTH_DNA with the other eras.
        tag(PreludeTags.Items.TRIASSIC_DNA)
            .add(PreludeItems.PROTEROSUCHUS_DNA.asItem())
            .add(PreludeItems.COELACANTH_DNA.asItem())
            .add(PreludeItems.CONODONTA_DNA.asItem())
            .add(PreludeItems.TANYSTROPHEUS_DNA.asItem())
            .add(PreludeItems.SILESAURUS_DNA.asItem())
            .add(PreludeItems.LILIENSTERNUS_DNA.asItem())
            .add(PreludeItems.LISTRACANTHUS_DNA.asItem())
            .add(PreludeItems.HERRERASAURUS_DNA.asItem());

        // Five entries. TIKTAALIK_DNA appears only here and not in the Devonian tag that follows.
        tag(PreludeTags.Items.PERMIAN_DNA)
            .add(PreludeItems.COELACANTH_DNA.asItem())
            .add(PreludeItems.SCLEROCEPHALUS_DNA.asItem())
            .add(PreludeItems.DIPLOCAULUS_DNA.asItem())
            .add(PreludeItems.TIKTAALIK_DNA.asItem())
            .add(PreludeItems.ORTHACANTHUS_DNA.asItem());

        // The last era tag, five entries. Like every era tag it includes COELACANTH_DNA.
        tag(PreludeTags.Items.DEVONIAN_DNA)
            .add(PreludeItems.COELACANTH_DNA.asItem())
            .add(PreludeItems.CLADOSELACHE_DNA.asItem())
            .add(PreludeItems.CAMEROCERAS_DNA.asItem())
            .add(PreludeItems.CRASSIGYRINUS_DNA.asItem())
            .add(PreludeItems.PNEUMODESMUS_DNA.asItem());

        // food types

        tag(PreludeTags.Items.CARNIVORE_FOODS).add(Items.BEEF.asItem())
            .add(Items.COOKED_BEEF.asItem())
            .add(Items.PORKCHOP.asItem())
            .add(Items.COOKED_PORKCHOP.asItem())
            .add(Items.MUTTON.asItem())
            .add(Items.COOKED_MUTTON.asItem())
            .add(Items.CHICKEN.asItem())
            .add(Items.COOKED_CHICKEN.asItem())
            .add(Items.RABBIT.asItem())
            .add(Items.RABBIT_FOOT.asItem())
            .add(Items.COOKED_RABBIT.asItem())
            .add(PreludeItems.RAW_CHICKEN_DRUM.asItem())
            .add(PreludeItems.COOKED_CHICKEN_DRUM.asItem())
            .add(PreludeItems.HAMBURGER.asItem())
            .add(PreludeItems.COOKED_HAMBURGER.asItem())
            .add(PreludeItems.RAW_HAMBURGER.asItem())
            .add(PreludeItems.RAW_MINCEMEAT.asItem())
            .add(Items.RABBIT_STEW.asItem())
            .add(Items.CAKE.asItem())
            .add(PreludeItems.NUTRITION_STEW.asItem());


        // CAKE and NUTRITION_STEW are in every diet tag, the carnivore one above included, so
        // either item feeds any diet. The other six entries are the vanilla fish, raw and cooked.
        tag(PreludeTags.Items.PISCIVORE_FOODS).add(Items.COD.asItem())
            .add(Items.COOKED_COD.asItem())
            .add(Items.SALMON.asItem())
            .add(Items.COOKED_SALMON.asItem())
            .add(Items.TROPICAL_FISH.asItem())
            .add(Items.PUFFERFISH.asItem())
            .add(Items.CAKE.asItem())
            .add(PreludeItems.NUTRITION_STEW.asItem());

        // Besides crops and foods, this tag holds whole blocks such as HONEY_BLOCK, MELON, PUMPKIN
        // and MOSS_BLOCK, plus seeds and water plants. ARCHAEOMARASMIUS and GROUND_COVER come from
        // PreludeBlocks and are also listed in PLANT_DNA.
        tag(PreludeTags.Items.HERBIVORE_FOODS).add(Items.CAKE.asItem())
            .add(Items.BREAD.asItem())
            .add(Items.HONEY_BLOCK.asItem())
            .add(Items.CARROT.asItem())
            .add(Items.POTATO.asItem())
            .add(Items.BAKED_POTATO.asItem())
            .add(Items.BEETROOT.asItem())
            .add(Items.BEETROOT_SEEDS.asItem())
            .add(Items.BEETROOT_SOUP.asItem())
            .add(Items.DRIED_KELP.asItem())
            .add(Items.MELON.asItem())
            .add(Items.MELON_SEEDS.asItem())
            .add(Items.MELON_SLICE.asItem())
            .add(Items.PUMPKIN.asItem())
            .add(Items.PUMPKIN_PIE.asItem())
            .add(Items.PUMPKIN_SEEDS.asItem())
            .add(Items.GLOW_BERRIES.asItem())
            .add(Items.SWEET_BERRIES.asItem())
            .add(Items.WHEAT.asItem())
            .add(Items.WHEAT_SEEDS.asItem())
            .add(Items.SEAGRASS.asItem())
            .add(Items.SEA_PICKLE.asItem())
            .add(Items.KELP.asItem())
            .add(Items.LILY_PAD.asItem())
            .add(Items.MOSS_BLOCK.asItem())
            .add(Items.COOKIE.asItem())
            .add(Items.APPLE.asItem())
            .add(Items.COCOA_BEANS.asItem())
            .add(PreludeBlocks.ARCHAEOMARASMIUS.asItem())
            .add(PreludeBlocks.GROUND_COVER.asItem())
            .add(PreludeItems.GINKGO_NUTS.asItem())
            .add(PreludeItems.NUTRITION_STEW.asItem());

        // Beef, cooked beef, rabbit foot, hamburger and rabbit stew overlap the carnivore tag.
        // ROTTEN_FLESH appears only here and in the detritivore tag.
        tag(PreludeTags.Items.INSECTIVORE_FOODS).add(Items.BEEF.asItem())
            .add(Items.COOKED_BEEF.asItem())
            .add(Items.RABBIT_FOOT.asItem())
            .add(PreludeItems.HAMBURGER.asItem())
            .add(Items.RABBIT_STEW.asItem())
            .add(Items.ROTTEN_FLESH.asItem())
            .add(Items.CAKE.asItem())
            .add(PreludeItems.NUTRITION_STEW.asItem());

        // Lists exactly the insectivore entries itself instead of nesting that tag with addTag, so
        // adding an item to one of the two tags does not add it to the other.
        tag(PreludeTags.Items.DETRITIVORE_FOODS).add(Items.BEEF.asItem())
            .add(Items.COOKED_BEEF.asItem())
            .add(Items.RABBIT_FOOT.asItem())
            .add(PreludeItems.HAMBURGER.asItem())
            .add(Items.RABBIT_STEW.asItem())
            .add(Items.ROTTEN_FLESH.asItem())
            .add(Items.CAKE.asItem())
            .add(PreludeItems.NUTRITION_STEW.asItem());

        // One fossil for each of the six era DNA tags above, plus a plant fossil, for seven
        // entries in all.
        tag(PreludeTags.Items.OVERALL_FOSSILS)
            .add(PreludeItems.CENOZOIC_FOSSIL.asItem())
            .add(PreludeItems.CRETACEOUS_FOSSIL.asItem())
            .add(PreludeItems.JURASSIC_FOSSIL.asItem())
            .add(PreludeItems.TRIASSIC_FOSSIL.get())
            .add(PreludeItems.PERMIAN_FOSSIL.asItem())
            .add(PreludeItems.DEVONIAN_FOSSIL.asItem())
            .add(PreludeItems.PLANT_FOSSIL.asItem());

        // Mixes block items from PreludeBlocks with one plain item, COOKSONIA_SPORES. Two of these
        // blocks are also herbivore food, so those items sit in both tags.
        tag(PreludeTags.Items.PLANT_DNA)
            .add(PreludeBlocks.CALAMITES_SAPLING2.asItem())
            .add(PreludeBlocks.ENCRINUS.asItem())
            .add(PreludeBlocks.SWARTPUNTIA.asItem())
            .add(PreludeItems.COOKSONIA_SPORES.asItem())
            .add(PreludeBlocks.GINKGO_SAPLING.asItem())
            .add(PreludeBlocks.STROMATOLITES.asItem())
            .add(PreludeBlocks.STROMATOLITES_FULL.asItem())
            .add(PreludeBlocks.PROTOTAXITES_BLOCK.asItem())
            .add(PreludeBlocks.ARCHAEOMARASMIUS.asItem())
            .add(PreludeBlocks.ARAUCARIA_SAPLING.asItem())
            .add(PreludeBlocks.GROUND_COVER.asItem())
            .add(PreludeBlocks.LANTIANELLA.asItem())
            .add(PreludeBlocks.CHARNIODISCUS.asItem())
            .add(PreludeBlocks.VENDOCONULARIA.asItem())
            .add(PreludeBlocks.CHARNIA.asItem());

        // COKE and LIGNITE are added directly, and the rest come in by tag reference. A nested tag
        // is resolved when tags load, so additions made to those vanilla tags elsewhere also
        // become bakery fuel. Through PLANKS and LOGS (which nests logs_that_burn), the mod's
        // planks, logs and woods tagged earlier in this method are included as well.
        tag(PreludeTags.Items.BAKERY_FUEL).add(PreludeItems.COKE.asItem())
                .add(PreludeItems.LIGNITE.asItem())
                .addTag(ItemTags.PLANKS)
                .addTag(ItemTags.LOGS)
                .addTag(ItemTags.SAPLINGS)
                .addTag(ItemTags.COALS)
                .addTag(ItemTags.BOATS)
                .addTag(ItemTags.SIGNS)
                .addTag(ItemTags.WOODEN_BUTTONS);
    }
}
