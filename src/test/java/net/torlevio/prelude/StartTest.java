/*
 * Checks that mod registration and config loading reach the game, after the launcher has started
 * the client side once for the class. One test walks each deferred register and compares every
 * holder with the built-in registry entry under its id. It also pairs blocks with their block
 * items and builds every creature and egg type in a server level. The other test writes a TOML
 * file into a temporary directory, loads it, and then reloads a missing file in finally so the
 * config flags reset for later tests.
 */
package net.torlevio.prelude;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.BlockItem;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.torlevio.prelude.server.LinkR;
import net.torlevio.prelude.server.blocks.ModBlockEntities;
import net.torlevio.prelude.server.blocks.PreludeBlocks;
import net.torlevio.prelude.server.entity.EggInit;
import net.torlevio.prelude.server.entity.EntityInit;
import net.torlevio.prelude.server.items.PreludeItems;
import net.torlevio.prelude.server.screens.ModMenuTypes;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    /**
     * Runs once before both tests, which rely on the registries and config set up by this start.
     */
    @BeforeAll
    static void start() {
        StandInLauncher.start(Dist.CLIENT);
    }

    // Every deferred register the mod attaches is filled; each block has its item; every creature and egg has attributes and builds.
    @Test
    void startFillsRegistriesAndAttributes() {
        for (DeferredRegister<?> reg : List.of(PreludeBlocks.BLOCKS, PreludeItems.ITEMS, EntityInit.ENTITY_TYPES,
                EggInit.ENTITY_TYPES, ModBlockEntities.BLOCK_ENTITIES, ModMenuTypes.MENUS, LinkR.DATA_COMPONENTS)) {
            // Looks up the target registry by the register's key location, so each holder is
            // checked against what the game registered.
            Registry<?> registry = BuiltInRegistries.REGISTRY.get(reg.getRegistryKey().location());
            // A register with no entries fails here, with its key as the message.
            assertFalse(reg.getEntries().isEmpty(), reg.getRegistryKey().toString());
            for (DeferredHolder<?, ?> h : reg.getEntries()) {
                // assertSame rather than assertEquals: the holder must resolve to the very object
                // stored in the registry under its id.
                assertSame(h.get(), registry.get(h.getId()), h.getId().toString());
            }
        }
        // Checks the data component by its literal id, so a changed namespace or path fails here
        // even when the holder loop passes.
        assertSame(LinkR.LINK_START.get(), BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse("prelude:link_start")));
        // Every block except COOKSONIA_PLANT needs an item under the same id that is a BlockItem
        // for that block; a missing or non-block item maps to null and fails assertSame.
        PreludeBlocks.BLOCKS.getEntries().stream().filter(b -> b != PreludeBlocks.COOKSONIA_PLANT).forEach(b -> assertSame(b.get(),
                BuiltInRegistries.ITEM.get(b.getId()) instanceof BlockItem bi ? bi.getBlock() : null, b.getId().toString()));
        // One server level serves as the world for creating every entity type below.
        ServerLevel level = new ServerLevel();
        for (DeferredRegister<EntityType<?>> reg : List.of(EntityInit.ENTITY_TYPES, EggInit.ENTITY_TYPES)) {
            for (DeferredHolder<EntityType<?>, ?> h : reg.getEntries()) {
                // The type's id is the failure message, so the first type lacking attributes is
                // named.
                assertTrue(DefaultAttributes.hasSupplier(h.get()), h.getId().toString());
                // create must return a LivingEntity, so both creatures and eggs are required to be
                // living entities.
                assertInstanceOf(LivingEntity.class, h.get().create(level), h.getId().toString());
            }
        }
    }

    // A config file turns EnableStarvation? on; with no file every value is back to false.
    @Test
    void configFileReachesConfigFields(@TempDir Path dir) throws Exception {
        // The file lives in JUnit's temporary directory, which is removed after the test.
        Path file = dir.resolve("prelude-common.toml");
        // The key is quoted because a bare TOML key cannot hold the question mark.
        Files.writeString(file, "\"EnableStarvation?\" = true\n");
        try {
            StandInLauncher.loadConfig(file);
            assertTrue(Config.enableStarvation);
            // Keys missing from the file stay false, so setting one key does not switch the others
            // on.
            assertFalse(Config.enableSpam || Config.experimentalEntityRotation);
        } finally {
            // Loading a path that does not exist resets the config; it runs in finally so a failed
            // assertion above still leaves the defaults for other tests.
            StandInLauncher.loadConfig(dir.resolve("missing.toml"));
        }
        // Checked after the finally block, so the reset itself is verified.
        assertFalse(Config.enableStarvation || Config.enableSpam || Config.experimentalEntityRotation);
    }
}
