/*
 * Wires the mod into loading. The loader builds this class and passes in the mod event bus and
 * container. Each registration holder is handed that bus so its entries are created during
 * registry events. A listener is added for capability registration, and a common config spec is
 * registered on the container.
 */
package net.torlevio.prelude;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.torlevio.prelude.server.LinkR;
import net.torlevio.prelude.server.blocks.ModBlockEntities;
import net.torlevio.prelude.server.blocks.PreludeBlocks;
import net.torlevio.prelude.server.entity.EggInit;
import net.torlevio.prelude.server.entity.EntityInit;
import net.torlevio.prelude.server.items.PreludeItems;
import net.torlevio.prelude.server.screens.ModMenuTypes;

/**
 * The common entry point: attaches every deferred register and the capability registrations to the
 * mod bus and registers the config.
 */
@Mod("prelude")
public class PreludeMod {
    /**
     * Runs once at mod construction. The register calls only attach listeners to the bus, and the
     * entries themselves are created later when the bus fires its registry events.
     */
    public PreludeMod(IEventBus modEventBus, ModContainer modContainer) {
        PreludeBlocks.register(modEventBus);
        PreludeItems.register(modEventBus);
        EntityInit.register(modEventBus);
        EggInit.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        // Capability registration runs when RegisterCapabilitiesEvent is posted on this bus. By
        // then the block entity types it fetches with get() are registered.
        modEventBus.addListener(ModBlockEntities::registerCapabilities);
        ModMenuTypes.register(modEventBus);
        LinkR.register(modEventBus);
        // The COMMON type loads this config on both the client and the dedicated server.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
