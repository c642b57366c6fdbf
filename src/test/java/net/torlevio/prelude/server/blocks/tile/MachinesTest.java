package net.torlevio.prelude.server.blocks.tile;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.items.IItemHandler;
import net.torlevio.prelude.server.blocks.*;
import net.torlevio.prelude.server.screens.ModMenuTypes;
import org.junit.jupiter.api.*;

class MachinesTest {
    @BeforeAll
    static void start() {
        StandInLauncher.start(Dist.CLIENT);
    }

    // Each of the eleven menu types opens its own screen (XMenu -> client.menu.XScreen).
    @Test
    void menuTypesOpenTheirScreens() {
        Player player = new Player(new ServerLevel());
        assertEquals(11, ModMenuTypes.MENUS.getEntries().size());
        ModMenuTypes.MENUS.getEntries().forEach(h -> open(h.get(), player));
    }

    static <T extends AbstractContainerMenu> void open(MenuType<T> type, Player player) {
        T menu = type.create(1, player.getInventory());
        assertSame(type, menu.getType());
        var screen = (AbstractContainerScreen<?>) MenuScreens.getConstructor(type).create(menu, player.getInventory(), Component.literal("t"));
        assertEquals("net.torlevio.prelude.client.menu." + menu.getClass().getSimpleName().replace("Menu", "Screen"), screen.getClass().getName());
        assertSame(menu, screen.getMenu());
    }

    record M(Supplier<? extends BlockEntityType<?>> type, Supplier<? extends Block> block, String caps) {}

    // Each machine answers its energy/item/fluid capability with one storage, with a side and with none.
    @Test
    void machinesAnswerCapabilities() {
        ServerLevel level = new ServerLevel();
        List<M> machines = List.of(new M(ModBlockEntities.GENERATOR_BE, PreludeBlocks.GENERATOR, "EI"),
                new M(ModBlockEntities.EOLIC_GENERATOR_BE, PreludeBlocks.EOLIC_GENERATOR, "EI"),
                new M(ModBlockEntities.GROWTH_CHAMBER_ENTITY, PreludeBlocks.GROWTH_CHAMBER, "EI"),
                new M(ModBlockEntities.DISK_RESSONATOR_ENTITY, PreludeBlocks.DISK_RESSONATOR, "EIF"),
                new M(ModBlockEntities.CPU_PRESS, PreludeBlocks.CPU_PRESS, "EI"),
                new M(ModBlockEntities.INCUBATOR_ENTITY, PreludeBlocks.INCUBATOR, "I"),
                new M(ModBlockEntities.SEED_EXTRACTOR_ENTITY, PreludeBlocks.SEED_EXTRACTOR, "I"),
                new M(ModBlockEntities.CRUSHER_ENTITY, PreludeBlocks.CRUSHER, "I"),
                new M(ModBlockEntities.INDUSTRIAL_CRUSHER_ENTITY, PreludeBlocks.INDUSTRIAL_CRUSHER, "I"));
        int x = 0;
        for (M m : machines) {
            BlockPos pos = new BlockPos(x += 2, 64, 0);
            level.setBlockAndUpdate(pos, m.block().get().defaultBlockState());
            level.setBlockEntity(m.type().get().create(pos, level.getBlockState(pos)));
            IEnergyStorage en = level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, Direction.NORTH);
            IItemHandler it = level.getCapability(Capabilities.ItemHandler.BLOCK, pos, Direction.UP);
            IFluidHandler fl = level.getCapability(Capabilities.FluidHandler.BLOCK, pos, Direction.EAST);
            assertEquals(m.caps().contains("E"), en != null, m.caps());
            assertEquals(m.caps().contains("F"), fl != null, m.caps());
            assertTrue(it.insertItem(0, new ItemStack(Items.BONE, 3), false).isEmpty());
            assertEquals(3, level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null).getStackInSlot(0).getCount());
            if (en != null) {
                assertEquals(100, en.receiveEnergy(100, false));
                assertEquals(100, level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, null).getEnergyStored());
            }
            if (fl != null) {
                assertEquals(1000, fl.fill(new FluidStack(Fluids.WATER, 1000), IFluidHandler.FluidAction.EXECUTE));
                assertEquals(1000, level.getCapability(Capabilities.FluidHandler.BLOCK, pos, null).getFluidInTank(0).getAmount());
            }
        }
    }
}
