/*
 * Places machine blocks in a server level through a player's item use and checks what each block
 * exposes. The first test uses each block with an empty hand and compares the menu opened on the
 * server player with the screen opened on the client, matching class names by a shared stem. The
 * second test checks which energy, item and fluid capabilities each block entity answers. It also
 * checks that contents inserted through one side are seen through the side-less capability. place
 * and hit are shared helpers, also called from ServerMachinesTest.
 */
package net.torlevio.prelude.server.blocks.tile;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.items.IItemHandler;
import net.torlevio.prelude.server.blocks.*;
import org.junit.jupiter.api.*;

class MachinesTest {
    @BeforeAll
    static void start() {
        StandInLauncher.start(Dist.CLIENT);
    }

    static BlockHitResult hit(BlockPos pos) {
        // Aims at the block's center with the UP face; the tests then read the placed block back
        // at pos itself.
        return new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
    }

    /** The player places the block's item at pos, as a right click would. */
    static void place(Player p, Supplier<? extends Block> block, BlockPos pos) {
        // new ItemStack(Block) uses the block's item form, which useOn then places.
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(block.get()));
        p.getItemInHand(InteractionHand.MAIN_HAND).useOn(new UseOnContext(p, InteractionHand.MAIN_HAND, hit(pos)));
    }

    // Using each placed machine (and the vat) opens its menu on the server and its registered screen on the client; the eolic generator opens none.
    @Test
    void usingMachinesOpensTheirScreens() {
        Minecraft mc = Minecraft.getInstance();
        // Saved so the finally block can restore it.
        Screen before = mc.screen;
        ServerLevel level = new ServerLevel();
        Player user = new Player(level);
        // A client level and player must exist for the client screen to open and bind its menu.
        mc.level = new ClientLevel();
        mc.player = new Player(mc.level);
        try {
            List<Supplier<? extends Block>> blocks = List.of(PreludeBlocks.GENERATOR, PreludeBlocks.GROWTH_CHAMBER, PreludeBlocks.DISK_RESSONATOR,
                    PreludeBlocks.CPU_PRESS, PreludeBlocks.INCUBATOR, PreludeBlocks.SEED_EXTRACTOR, PreludeBlocks.CRUSHER,
                    PreludeBlocks.INDUSTRIAL_CRUSHER, PreludeBlocks.VAT, PreludeBlocks.EOLIC_GENERATOR);
            // Stems follow the blocks in the same order; the list is one shorter than blocks, so
            // the last block, the eolic generator, has no stem.
            List<String> names = List.of("Generator", "GrowthChamber", "Ressonate", "CpuPress", "Incubator", "Seedr", "Crusher", "IndustrialCrusher", "Vat");
            for (int i = 0; i < blocks.size(); i++) {
                // x runs 0, 2, 4 and so on, leaving an empty column between machines.
                BlockPos pos = new BlockPos(2 * i, 64, 0);
                place(user, blocks.get(i), pos);
                // Cleared each round so a screen left from the previous machine cannot pass the
                // next check.
                mc.screen = null;
                // useWithoutItem is called on the state directly, as an empty-hand right click
                // would be.
                InteractionResult result = level.getBlockState(pos).useWithoutItem(level, user, hit(pos));
                // i equals names.size() only for the last index, 9, which is the eolic generator.
                if (i == names.size()) {
                    assertEquals(InteractionResult.PASS, result);
                    assertNull(mc.screen);
                    continue;
                }
                var screen = assertInstanceOf(AbstractContainerScreen.class, mc.screen);
                // For example, stem Seedr expects net.torlevio.prelude.client.menu.SeedrScreen on
                // the client and a SeedrMenu on the server.
                assertEquals("net.torlevio.prelude.client.menu." + names.get(i) + "Screen", screen.getClass().getName());
                assertEquals(names.get(i) + "Menu", user.containerMenu.getClass().getSimpleName());
                // The server and client menus must share one registered menu type.
                assertSame(user.containerMenu.getType(), screen.getMenu().getType());
                // The screen's menu must be the client player's open container, so the two are
                // bound.
                assertSame(mc.player.containerMenu, screen.getMenu());
            }
        } finally {
            mc.level = null;
            mc.player = null;
            mc.screen = before;
        }
    }

    record M(Supplier<? extends BlockEntityType<?>> type, Supplier<? extends Block> block, String caps) {}

    // Each placed machine makes its block entity, which answers its energy/item/fluid capability with one storage, with a side and with none.
    @Test
    void machinesAnswerCapabilities() {
        ServerLevel level = new ServerLevel();
        Player user = new Player(level);
        List<M> machines = List.of(new M(ModBlockEntities.GENERATOR_BE, PreludeBlocks.GENERATOR, "EI"),
                new M(ModBlockEntities.EOLIC_GENERATOR_BE, PreludeBlocks.EOLIC_GENERATOR, "EI"),
                new M(ModBlockEntities.GROWTH_CHAMBER_ENTITY, PreludeBlocks.GROWTH_CHAMBER, "EI"),
                new M(ModBlockEntities.DISK_RESSONATOR_ENTITY, PreludeBlocks.DISK_RESSONATOR, "EIF"),
                new M(ModBlockEntities.CPU_PRESS, PreludeBlocks.CPU_PRESS, "EI"),
                new M(ModBlockEntities.INCUBATOR_ENTITY, PreludeBlocks.INCUBATOR, "I"),
                new M(ModBlockEntities.SEED_EXTRACTOR_ENTITY, PreludeBlocks.SEED_EXTRACTOR, "I"),
                new M(ModBlockEntities.CRUSHER_ENTITY, PreludeBlocks.CRUSHER, "I"),
                new M(ModBlockEntities.INDUSTRIAL_CRUSHER_ENTITY, PreludeBlocks.INDUSTRIAL_CRUSHER, "I"));
        // x is pre-incremented, so positions start at x = 2.
        int x = 0;
        for (M m : machines) {
            BlockPos pos = new BlockPos(x += 2, 64, 0);
            place(user, m.block(), pos);
            // Placement must have created a block entity of the expected type.
            assertSame(m.type().get(), level.getBlockEntity(pos).getType(), m.caps());
            // Each kind is queried from a different side; the side-less reads below must see what
            // went in through these.
            IEnergyStorage en = level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, Direction.NORTH);
            IItemHandler it = level.getCapability(Capabilities.ItemHandler.BLOCK, pos, Direction.UP);
            IFluidHandler fl = level.getCapability(Capabilities.FluidHandler.BLOCK, pos, Direction.EAST);
            // Energy and fluid are checked both ways: present when the letter is in caps, absent
            // when it is not.
            assertEquals(m.caps().contains("E"), en != null, m.caps());
            assertEquals(m.caps().contains("F"), fl != null, m.caps());
            // Every entry lists I, so the item handler is used without a null check; insertItem
            // returns the remainder, which is empty when all 3 bones fit in slot 0.
            assertTrue(it.insertItem(0, new ItemStack(Items.BONE, 3), false).isEmpty());
            // Reading 3 bones through the null side shows both queries reach the same storage.
            assertEquals(3, level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null).getStackInSlot(0).getCount());
            if (en != null) {
                // receiveEnergy returns the amount accepted, so 100 means both capacity and
                // receive rate allow at least 100.
                assertEquals(100, en.receiveEnergy(100, false));
                assertEquals(100, level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, null).getEnergyStored());
            }
            if (fl != null) {
                // fill with EXECUTE returns the amount filled; 1000 means the whole bucket went
                // into the handler.
                assertEquals(1000, fl.fill(new FluidStack(Fluids.WATER, 1000), IFluidHandler.FluidAction.EXECUTE));
                assertEquals(1000, level.getCapability(Capabilities.FluidHandler.BLOCK, pos, null).getFluidInTank(0).getAmount());
            }
        }
        // A plain stone block placed off the machine row, at z = 4.
        BlockPos stone = new BlockPos(0, 64, 4);
        level.setBlockAndUpdate(stone, Blocks.STONE.defaultBlockState());
        // Stone has no block entity, so the capability lookup answers null.
        assertNull(level.getBlockEntity(stone));
        assertNull(level.getCapability(Capabilities.ItemHandler.BLOCK, stone, null));
    }
}
