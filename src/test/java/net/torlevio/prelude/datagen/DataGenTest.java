/*
 * Runs data generation into a temporary directory and checks a sample of the output. The sample
 * covers pine log block states and item model, loot tables for leaves, an egg, a log and a door,
 * and the whole generated tag tree against the committed tags under src/generated/resources/data.
 * It then uses the game's own tag checks on fence and food tags, so both the files and the loaded
 * tags are covered. The tags helper walks a data directory and collects each JSON file whose
 * second path element is tags, keyed by relative path.
 */
package net.torlevio.prelude.datagen;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLauncher;
import net.torlevio.prelude.server.blocks.PreludeBlocks;
import net.torlevio.prelude.server.ultilitaries.PreludeTags;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
    @BeforeAll
    static void start() {
        StandInLauncher.start(Dist.CLIENT);
    }

    // Datagen writes block states, item models, block and entity loot and tags equal to the committed ones, which ItemStack.is reads.
    @Test
    void runDataWritesWhatTheGameReads(@TempDir Path out) throws Exception {
        // Generation writes everything under out; each check below reads files relative to it.
        StandInLauncher.runData(out);
        // axis=y must appear as a variant key in the pine log block state file.
        assertTrue(read(out.resolve("assets/prelude/blockstates/pine_log.json")).contains("axis=y"));
        assertTrue(Files.exists(out.resolve("assets/prelude/models/item/pine_log.json")));
        // The pine leaves table must name the pine sapling as a drop.
        assertTrue(read(out.resolve("data/prelude/loot_table/blocks/pine_leaves.json")).contains("prelude:pine_sapling"));
        // The egg entity's loot table drops the matching custom egg item.
        assertTrue(read(out.resolve("data/prelude/loot_table/entities/juravenator_egg.json")).contains("prelude:juravenator_custom_egg"));
        // Every block has a table: beyond the pine set, blocks drop their item, doors only from the lower half.
        assertTrue(read(out.resolve("data/prelude/loot_table/blocks/calamites_log.json")).contains("prelude:calamites_log"));
        // Matched as literal text, so the generated JSON must keep a space after the colon.
        assertTrue(read(out.resolve("data/prelude/loot_table/blocks/ginkgo_door.json")).contains("\"half\": \"lower\""));
        assertTrue(PreludeBlocks.PINE_FENCE.get().defaultBlockState().is(BlockTags.WOODEN_FENCES));
        // The TreeMap sorts both sides by relative path, and parsed JSON compares by content, so
        // layout does not matter but any added, missing or changed tag file does.
        assertEquals(tags(Path.of("src/generated/resources/data")), tags(out.resolve("data")));
        // Beef passes the carnivore tag; apple fails it but passes the herbivore tag.
        assertTrue(new ItemStack(Items.BEEF).is(PreludeTags.Items.CARNIVORE_FOODS));
        assertFalse(new ItemStack(Items.APPLE).is(PreludeTags.Items.CARNIVORE_FOODS));
        assertTrue(new ItemStack(Items.APPLE).is(PreludeTags.Items.HERBIVORE_FOODS));
    }

    private static String read(Path p) throws Exception {
        return Files.readString(p);
    }

    private static Map<String, Object> tags(Path data) throws Exception {
        Map<String, Object> tags = new TreeMap<>();
        try (Stream<Path> s = Files.walk(data)) {
            // Casting s::iterator to Iterable lets the filtered stream drive a for-each loop, so
            // the checked exception from read can propagate, which a forEach lambda could not
            // throw; getName(1) selects files under <namespace>/tags.
            for (Path p : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".json") && data.relativize(f).getName(1).toString().equals("tags"))::iterator) {
                // The key is the path relative to data, for example
                // <namespace>/tags/<kind>/<name>.json.
                tags.put(data.relativize(p).toString(), JsonParser.parseString(read(p)));
            }
        }
        // An empty map would let the equality check pass trivially, so each side must hold at
        // least one tag file.
        assertFalse(tags.isEmpty());
        return tags;
    }
}
