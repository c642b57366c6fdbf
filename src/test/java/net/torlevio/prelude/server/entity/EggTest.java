/*
 * Checks the egg entities in several ways. It covers how incubation ticks change with nest, light
 * and biome temperature, saving and loading, hatching into a baby at the threshold, forced
 * hatching of every egg type with the CMD item, and which eggs drop their custom egg item. Each
 * test builds its own server level. egg places an entity at (0.5, 1, 0.5) and adds it; baby finds
 * the first non-egg PreludeEntity in the level, which is the hatched creature.
 */
package net.torlevio.prelude.server.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLauncher;
import net.torlevio.prelude.server.blocks.PreludeBlocks;
import net.torlevio.prelude.server.entity.base.PreludeEggEntity;
import net.torlevio.prelude.server.entity.base.PreludeEntity;
import net.torlevio.prelude.server.entity.base.enums.GenderVariation;
import net.torlevio.prelude.server.items.PreludeItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EggTest {
    @BeforeAll
    static void start() { StandInLauncher.start(Dist.CLIENT); }

    static PreludeEggEntity egg(ServerLevel level, Entity e) {
        // The center of block (0, 1, 0), so a nest at (1, 0, 0) sits one block over from the block
        // below the egg.
        e.moveTo(0.5, 1, 0.5);
        level.addFreshEntity(e);
        // The cast fails on a non-egg entity, so callers must pass an egg type.
        return (PreludeEggEntity) e;
    }

    static PreludeEntity baby(ServerLevel level) {
        // Returns null when nothing has hatched.
        return level.getAllEntities().stream().filter(e -> e instanceof PreludeEntity && !(e instanceof PreludeEggEntity))
                .map(PreludeEntity.class::cast).findFirst().orElse(null);
    }

    // Incubation: +1 a tick, +2 by a nest, -1 when cold (dim light or a cold biome), saved and loaded with the creature's data; hatches at the threshold.
    @Test
    void incubation() {
        ServerLevel level = new ServerLevel();
        PreludeEggEntity egg = egg(level, EggInit.SIATS_EGG.get().create(level));
        // Default light and biome give the plain +1.
        level.tick();
        assertEquals(1, egg.getIncubationTicks());
        // The nest adds 2 on this tick: 1 + 2 = 3.
        level.setBlockAndUpdate(new BlockPos(1, 0, 0), PreludeBlocks.NEST.get().defaultBlockState());
        level.tick();
        assertEquals(3, egg.getIncubationTicks());
        // Light 12 is not cold, so the nest still adds 2: 3 + 2 = 5.
        level.setLightLevel(12);
        level.tick();
        assertEquals(5, egg.getIncubationTicks());
        // A biome at temperature 0 is cold, and cold gives -1 even beside the nest: 5 becomes 4.
        level.setBiome(new Biome(0f));
        level.tick();
        assertEquals(4, egg.getIncubationTicks());
        // Light 0 alone is cold too, even in a biome at 0.8: 4 becomes 3.
        level.setLightLevel(0);
        level.setBiome(new Biome(0.8f));
        level.tick();
        assertEquals(3, egg.getIncubationTicks());

        // Gender and size are set so the save carries creature data as well as the tick count.
        egg.setGender(GenderVariation.FEMALE);
        egg.getEntityData().set(PreludeEntity.SYNCED_SIZE, 0.5f);
        PreludeEggEntity loaded = (PreludeEggEntity) EggInit.SIATS_EGG.get().create(level);
        // Loaded into a fresh egg that is never added to the level.
        loaded.load(egg.saveWithoutId(new CompoundTag()));
        assertEquals(3, loaded.getIncubationTicks());
        assertEquals(GenderVariation.FEMALE, loaded.getGender());
        assertEquals(0.5f, loaded.getSyncedSize());

        // Full light and a warm biome with the nest still there, so the next tick adds 2.
        level.setLightLevel(15);
        // Two below the threshold, so one tick of +2 reaches getIncubationTime and hatches the
        // egg.
        egg.getEntityData().set(PreludeEggEntity.INCUBATION_TICKS, egg.getIncubationTime() - 2);
        level.tick();
        assertTrue(egg.isRemoved());
        PreludeEntity baby = baby(level);
        // The baby must be the Siats species, not the egg type.
        assertTrue(baby != null && baby.isBaby() && baby.getType() == EntityInit.SIATS.get());
    }

    // The CMD item in the main hand hatches every egg type into a baby of its own species with the egg's initial size.
    @Test
    void forcedHatchOfEveryEgg() {
        // Collects baby genders across all egg types.
        Set<GenderVariation> genders = new HashSet<>();
        for (var holder : EggInit.ENTITY_TYPES.getEntries()) {
            var type = holder.get();
            ServerLevel level = new ServerLevel();
            PreludeEggEntity egg = egg(level, type.create(level));
            Player player = new Player(level);
            // An empty main hand does not hatch the egg.
            egg.interact(player, InteractionHand.MAIN_HAND);
            // CMD in the off hand, used with the off hand, must not hatch either.
            player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(PreludeItems.CMD.get()));
            egg.interact(player, InteractionHand.OFF_HAND);
            assertFalse(egg.isRemoved(), type.toString());
            // Only CMD in the main hand, used with the main hand, hatches the egg.
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(PreludeItems.CMD.get()));
            assertEquals(InteractionResult.SUCCESS, egg.interact(player, InteractionHand.MAIN_HAND));
            assertTrue(egg.isRemoved(), type.toString());
            PreludeEntity baby = baby(level);
            // The species comes from the class name; for example, SiatsEggEntity gives Siats, and
            // the baby's class must start with it.
            String species = egg.getClass().getSimpleName().replace("EggEntity", "");
            assertTrue(baby != null && baby.getClass().getSimpleName().startsWith(species), type + " -> " + baby);
            assertTrue(baby.isBaby(), species);
            // The baby takes the egg's initial size and its exact position.
            assertEquals(egg.getInitialSize(), baby.getSyncedSize(), species);
            assertEquals(egg.position(), baby.position(), species);
            genders.add(baby.getGender());
        }
        // Exactly two distinct genders across all babies, so hatching does not always give the
        // same one.
        assertEquals(2, genders.size());
    }

    // Killing an egg with a custom egg item drops its own species' item, which places the same egg again; drowning never hurts an egg.
    @Test
    void drops() {
        ServerLevel level = new ServerLevel();
        PreludeEggEntity egg = egg(level, EggInit.SIATS_EGG.get().create(level));
        // hurt returns false for drown damage, so the egg takes no harm.
        assertFalse(egg.hurt(level.damageSources().drown(), 5f));
        // kill runs the death path, which drops the loot.
        egg.kill();
        ItemStack drop = level.getAllEntities().stream().filter(e -> e instanceof ItemEntity)
                .map(e -> ((ItemEntity) e).getItem()).findFirst().orElse(ItemStack.EMPTY);
        assertTrue(drop.is(PreludeItems.SIATS_CUSTOM_EGG.get()));
        // The dropped item is a spawn egg whose type is the Siats egg entity, so using it places
        // the same egg again.
        assertEquals(EggInit.SIATS_EGG.get(), ((net.minecraft.world.item.SpawnEggItem) drop.getItem()).getType(drop));
        ServerLevel stella = new ServerLevel();
        // The Stellasaurus egg also drops its own custom egg item.
        egg(stella, EggInit.STELLASAURUS_EGG.get().create(stella)).kill();
        assertTrue(stella.getAllEntities().stream().anyMatch(e -> e instanceof ItemEntity i && i.getItem().is(PreludeItems.STELLASAURUS_CUSTOM_EGG.get())));
        ServerLevel plain = new ServerLevel();
        // The dodo egg drops no item entity at all.
        egg(plain, EggInit.DODO_EGG.get().create(plain)).kill();
        assertTrue(plain.getAllEntities().stream().noneMatch(e -> e instanceof ItemEntity));
    }
}
