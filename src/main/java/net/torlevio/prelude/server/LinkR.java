/*
 * Registers one item data component, link_start, which holds a block position, under the prelude
 * namespace, and attaches that register to a mod event bus.
 */
package net.torlevio.prelude.server;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponentType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class LinkR {

    public static final DeferredRegister.DataComponents DATA_COMPONENTS = DeferredRegister.createDataComponents("prelude");

    /**
     * Persistent means the position is saved with the item stack through BlockPos.CODEC, and
     * network synchronization sends it to clients through the stream codec.
     */
    public static final Supplier<DataComponentType<BlockPos>> LINK_START = DATA_COMPONENTS.registerComponentType(
            "link_start",
            builder -> builder.persistent(BlockPos.CODEC).networkSynchronized(BlockPos.STREAM_CODEC));

    public static void register(IEventBus bus) {
        // Must be given the mod event bus during setup, because the LINK_START supplier cannot
        // resolve until the registry event has run.
        DATA_COMPONENTS.register(bus);
    }
}
