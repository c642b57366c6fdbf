package net.torlevio.prelude.server.entity;

import static org.junit.jupiter.api.Assertions.*;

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
import net.torlevio.prelude.server.entity.common.phase_five.DodoEntity;
import net.torlevio.prelude.server.entity.common.phase_five.eggs.DodoEggEntity;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FeedingAndBreedingTest {
    static ServerLevel level;

    @BeforeAll
    static void start() {
        StandInLauncher.start(Dist.CLIENT);
        level = new ServerLevel();
    }

    static DodoEntity dodo(double x) {
        DodoEntity d = EntityInit.DODO.get().create(level);
        d.setPos(x, 0, 0);
        d.setOnGround(true);
        level.addFreshEntity(d);
        level.tick();
        return d;
    }

    @Test // J6: hand feeding adds 15 hunger, heals 3, uses one item (none in creative); other clicks toggle sitting only when canSit allows
    void feedingAndSitting() {
        DodoEntity d = dodo(100);
        d.setNoAi(true);
        Player p = new Player(level);
        d.setHealth(5);
        d.internalSetHunger(200f);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.WHEAT, 2));
        assertTrue(d.interact(p, InteractionHand.MAIN_HAND).consumesAction());
        assertEquals(215f, d.getSyncedHunger());
        assertEquals(8f, d.getHealth());
        assertEquals(1, p.getMainHandItem().getCount());
        assertFalse(d.isSitting());
        p.getAbilities().instabuild = true;
        d.interact(p, InteractionHand.MAIN_HAND);
        assertEquals(1, p.getMainHandItem().getCount());
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BEEF));
        d.interact(p, InteractionHand.MAIN_HAND);
        assertTrue(d.isSitting());
        d.interact(p, InteractionHand.MAIN_HAND);
        assertFalse(d.isSitting());
        d.internalSetHunger(100f);
        d.interact(p, InteractionHand.MAIN_HAND);
        assertFalse(d.isSitting());
        d.discard();
    }

    @Test // J6: starving hurts only when Config.eh is on
    void starvationFollowsConfig() {
        boolean old = Config.eh;
        try {
            for (boolean eh : new boolean[] {false, true}) {
                Config.eh = eh;
                DodoEntity d = dodo(200);
                d.setNoAi(true);
                d.internalSetHunger(0f);
                float hp = d.getHealth();
                for (int i = 0; i < 100; i++) level.tick();
                assertEquals(eh ? hp - 2 : hp, d.getHealth());
                d.discard();
            }
        } finally {
            Config.eh = old;
        }
    }

    @Test // J7: a hungry creature walks to dropped food of its diet, eats one item for 20 hunger, and leaves other food
    void findFoodGoalEats() {
        DodoEntity d = dodo(300);
        d.internalSetHunger(100f);
        ItemEntity wheat = new ItemEntity(level, 303, 0, 0, new ItemStack(Items.WHEAT, 3));
        ItemEntity beef = new ItemEntity(level, 300.5, 0, 0, new ItemStack(Items.BEEF, 3));
        level.addFreshEntity(wheat);
        level.addFreshEntity(beef);
        for (int i = 0; i < 60 && d.getSyncedHunger() == 100f; i++) level.tick();
        assertEquals(120f, d.getSyncedHunger());
        assertEquals(2, wheat.getItem().getCount());
        assertEquals(3, beef.getItem().getCount());
        assertTrue(d.distanceToSqr(wheat) <= 2.0);
        d.discard();
        wheat.discard();
        beef.discard();
    }

    @Test // J9: breeding gives the species' egg, for every creature that has one
    void breedingGivesEgg() {
        DodoEntity a = dodo(400), b = dodo(401);
        a.spawnChildFromBreeding(level, b);
        assertEquals(1, level.getEntitiesOfClass(DodoEggEntity.class, new AABB(390, -10, -10, 410, 10, 10)).size());
        var reg = BuiltInRegistries.ENTITY_TYPE;
        for (ResourceLocation id : reg.keySet()) {
            ResourceLocation egg = ResourceLocation.fromNamespaceAndPath("prelude", id.getPath() + "_egg");
            if (!id.getNamespace().equals("prelude") || !reg.containsKey(egg)) continue;
            if (!(reg.get(id).create(level) instanceof PreludeEntity c) || c instanceof PreludeEggEntity) continue;
            var child = c.getBreedOffspring(level, c);
            assertNotNull(child, id.toString());
            assertEquals(egg, reg.getKey(child.getType()), id.toString());
        }
    }
}
