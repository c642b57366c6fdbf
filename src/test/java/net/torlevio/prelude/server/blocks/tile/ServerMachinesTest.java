package net.torlevio.prelude.server.blocks.tile;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.torlevio.prelude.server.blocks.PreludeBlocks;
import org.junit.jupiter.api.Test;

/** Runs in its own JVM (surefire reuses no fork), so the launcher starts the dedicated-server side. */
class ServerMachinesTest {
    // On the dedicated server, the capability registrations are common, so a placed generator answers there too.
    @Test
    void generatorAnswersCapabilitiesOnDedicatedServer() {
        StandInLauncher.start(Dist.DEDICATED_SERVER);
        ServerLevel level = new ServerLevel();
        BlockPos pos = new BlockPos(0, 64, 0);
        MachinesTest.place(new Player(level), PreludeBlocks.GENERATOR, pos);
        assertNotNull(level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, Direction.NORTH));
        assertNotNull(level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null));
    }
}
