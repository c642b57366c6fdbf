/*
 * Tests egg items by really using them. The use helper puts stone at the origin, has a new player
 * click its top face with the stack, and requires a consuming result and an empty stack. It then
 * returns the freshly spawned PreludeEntity.
 */
package net.torlevio.prelude.server.items;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLauncher;
import net.torlevio.prelude.server.entity.EggInit;
import net.torlevio.prelude.server.entity.EntityInit;
import net.torlevio.prelude.server.entity.base.PreludeEntity;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SpawnEggTest {
    @BeforeAll
    static void start() { StandInLauncher.start(Dist.CLIENT); }

    static PreludeEntity use(ServerLevel level, ItemStack stack) {
        level.setBlockAndUpdate(BlockPos.ZERO, Blocks.STONE.defaultBlockState());
        Player player = new Player(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // The hit point (0.5, 1, 0.5) is the top of the stone, so anything spawned stands at y 1.
        BlockHitResult hit = new BlockHitResult(new Vec3(0.5, 1, 0.5), Direction.UP, BlockPos.ZERO, false);
        assertTrue(stack.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit)).consumesAction());
        assertTrue(stack.isEmpty());
        // A tick count of 0 marks the entity added by this use, since anything already in the
        // level has ticked; orElseThrow fails the test when nothing spawned.
        return level.getAllEntities().stream().filter(e -> e.tickCount == 0 && e instanceof PreludeEntity)
                .map(PreludeEntity.class::cast).findFirst().orElseThrow();
    }

    // A custom egg item places its egg entity on the clicked face with its synced size at the final size.
    @Test
    void customEggPlacesItsEgg() {
        ServerLevel level = new ServerLevel();
        PreludeEntity egg = use(level, new ItemStack(PreludeItems.SIATS_CUSTOM_EGG.get()));
        assertEquals(EggInit.SIATS_EGG.get(), egg.getType());
        assertEquals(1.0, egg.getY());
        // Its synced size must equal its final size from the moment it is placed.
        assertEquals(egg.getFinalSize(), egg.getSyncedSize());
    }

    // The baby spawn egg spawns its mob as a baby and leaves an older mob beside it grown.
    @Test
    void babySpawnEgg() {
        ServerLevel level = new ServerLevel();
        PreludeEntity adult = EntityInit.DODO.get().create(level);
        adult.moveTo(0.5, 1, 0.5);
        level.addFreshEntity(adult);
        // Five ticks give the adult a non-zero tick count, so use cannot return it in place of the
        // baby.
        for (int i = 0; i < 5; i++) level.tick();
        PreludeEntity baby = use(level, new ItemStack(PreludeItems.BABY_DODO_SPAWN_EGG.get()));
        assertEquals(EntityInit.DODO.get(), baby.getType());
        assertTrue(baby.isBaby());
        assertFalse(adult.isBaby());
    }
}
