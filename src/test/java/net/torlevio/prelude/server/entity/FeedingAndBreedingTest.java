/*
 * Exercises creature feeding, starvation, food seeking and breeding in one ServerLevel that start
 * builds once. The helpers dodo and spawn put a creature on the ground at a given x, add it and
 * tick the level once before handing it back. Each test works in its own x band, so creatures from
 * different tests stay apart.
 */
package net.torlevio.prelude.server.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLauncher;
import net.torlevio.prelude.Config;
import net.torlevio.prelude.server.entity.base.PreludeEggEntity;
import net.torlevio.prelude.server.entity.base.PreludeEntity;
import net.torlevio.prelude.server.entity.base.enums.GenderVariation;
import net.torlevio.prelude.server.entity.common.phase_five.DodoEntity;
import net.torlevio.prelude.server.entity.common.phase_four.KentrosaurusEntity;
import net.torlevio.prelude.server.entity.common.phase_four.PteranodonEntity;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FeedingAndBreedingTest {
    /**
     * Shared by all tests; the breeding test leaves its creatures and eggs in it.
     */
    static ServerLevel level;

    @BeforeAll
    static void start() {
        StandInLauncher.start(Dist.CLIENT);
        level = new ServerLevel();
    }

    static DodoEntity dodo(double x) {
        return spawn(EntityInit.DODO.get().create(level), x);
    }

    /**
     * Generic so each caller gets its concrete type back, already past its first tick.
     */
    static <T extends PreludeEntity> T spawn(T d, double x) {
        d.setPos(x, 0, 0);
        d.setOnGround(true);
        level.addFreshEntity(d);
        level.tick();
        return d;
    }

    @Test // Hand feeding adds 15 hunger, heals 3, uses one item (none in creative); other clicks toggle sitting only when canSit allows
    void feedingAndSitting() {
        DodoEntity d = dodo(100);
        d.setNoAi(true);
        Player p = new Player(level);
        // These starting values make the results traceable: hunger 200 + 15 = 215, health 5 + 3 =
        // 8, and two wheat leave one.
        d.setHealth(5);
        d.internalSetHunger(200f);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.WHEAT, 2));
        assertTrue(d.interact(p, InteractionHand.MAIN_HAND).consumesAction());
        assertEquals(215f, d.getSyncedHunger());
        assertEquals(8f, d.getHealth());
        assertEquals(1, p.getMainHandItem().getCount());
        assertFalse(d.isSitting());
        // With the creative ability on, this second feeding must leave the count at one.
        p.getAbilities().instabuild = true;
        d.interact(p, InteractionHand.MAIN_HAND);
        assertEquals(1, p.getMainHandItem().getCount());
        // Beef is not this creature's feed, so the click goes to the sitting toggle instead.
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BEEF));
        d.interact(p, InteractionHand.MAIN_HAND);
        assertTrue(d.isSitting());
        d.interact(p, InteractionHand.MAIN_HAND);
        assertFalse(d.isSitting());
        // At hunger 100 canSit is expected to refuse, so the click leaves it standing.
        d.internalSetHunger(100f);
        d.interact(p, InteractionHand.MAIN_HAND);
        assertFalse(d.isSitting());
        d.discard();
    }

    @Test // Starving hurts only when Config.enableStarvation is on
    void starvationFollowsConfig() {
        // Restored in finally so later tests see the original setting even when an assertion
        // fails.
        boolean old = Config.enableStarvation;
        try {
            for (boolean starvation : new boolean[] {false, true}) {
                Config.enableStarvation = starvation;
                DodoEntity d = dodo(200);
                d.setNoAi(true);
                d.internalSetHunger(0f);
                float hp = d.getHealth();
                // With hunger at zero, 100 ticks must cost exactly 2 health when starvation is on
                // and nothing when it is off.
                for (int i = 0; i < 100; i++) level.tick();
                assertEquals(starvation ? hp - 2 : hp, d.getHealth());
                d.discard();
            }
        } finally {
            Config.enableStarvation = old;
        }
    }

    @Test // A hungry creature (a flying pterosaur) goes to dropped food of its diet, eats one item for 20 hunger, and leaves other food
    void findFoodGoalEats() {
        PteranodonEntity d = spawn(EntityInit.PTERANODON.get().create(level), 300);
        d.internalSetHunger(100f);
        ItemEntity fish = new ItemEntity(level, 303, 0, 0, new ItemStack(Items.COD, 3));
        // The wheat lies half a block away and the cod three blocks away, so eating the cod shows
        // that the choice follows diet, not distance.
        ItemEntity wheat = new ItemEntity(level, 300.5, 0, 0, new ItemStack(Items.WHEAT, 3));
        level.addFreshEntity(fish);
        level.addFreshEntity(wheat);
        // Stops at the first tick that changes hunger, so only one bite is counted: 100 + 20 =
        // 120.
        for (int i = 0; i < 60 && d.getSyncedHunger() == 100f; i++) level.tick();
        assertEquals(120f, d.getSyncedHunger());
        assertEquals(2, fish.getItem().getCount());
        assertEquals(3, wheat.getItem().getCount());
        assertTrue(d.distanceToSqr(fish) <= 2.0);
        d.discard();
        fish.discard();
        wheat.discard();
    }

    @Test // Two fed creatures of a species come together through their goals and lay the species' egg, for every creature that has one
    void breedingGivesEgg() {
        Player p = new Player(level);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.WHEAT, 2));
        KentrosaurusEntity m = spawn(EntityInit.KENTROSAURUS.get().create(level), 400), f = spawn(EntityInit.KENTROSAURUS.get().create(level), 402);
        m.setGender(GenderVariation.MALE);
        f.setGender(GenderVariation.FEMALE);
        m.interact(p, InteractionHand.MAIN_HAND);
        f.interact(p, InteractionHand.MAIN_HAND);
        var reg = BuiltInRegistries.ENTITY_TYPE;
        List<ResourceLocation> ids = new ArrayList<>();
        for (ResourceLocation id : reg.keySet()) {
            ResourceLocation egg = ResourceLocation.fromNamespaceAndPath("prelude", id.getPath() + "_egg");
            // Keeps only prelude types that have a matching <path>_egg type; kentrosaurus is
            // skipped because its pair is already placed.
            if (!id.getNamespace().equals("prelude") || !reg.containsKey(egg) || id.getPath().equals("kentrosaurus")) continue;
            if (!(reg.get(id).create(level) instanceof PreludeEntity c) || c instanceof PreludeEggEntity) continue;
            // Each further species gets its own pair two blocks apart, 100 blocks along per entry:
            // the first at 500 and 502, the next at 600 and 602.
            spawn(c, 500 + 100 * ids.size()).setInLove(p);
            spawn((PreludeEntity) reg.get(id).create(level), 502 + 100 * ids.size()).setInLove(p);
            ids.add(id);
        }
        for (int i = 0; i < 80; i++) level.tick();
        // Putting kentrosaurus first lines index i up with the pair at 400 + 100 * i, whose box
        // spans x 390 to 410 plus 100 * i.
        ids.add(0, ResourceLocation.fromNamespaceAndPath("prelude", "kentrosaurus"));
        for (int i = 0; i < ids.size(); i++) {
            var eggs = level.getEntitiesOfClass(PreludeEggEntity.class, new AABB(390 + 100 * i, -10, -10, 410 + 100 * i, 10, 10));
            // Exactly one egg per pair; the species id names any failing case.
            assertEquals(1, eggs.size(), ids.get(i).toString());
            assertEquals(ids.get(i).getPath() + "_egg", reg.getKey(eggs.get(0).getType()).getPath());
        }
    }
}
