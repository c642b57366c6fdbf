/*
 * Checks the creature life cycle on one shared server level. Hunger and size change on a 100-tick
 * schedule, the diet chooses food tags, the CMD item shows a debug panel, and gender, hunger and
 * size survive saving. Hunger lives in the VOLATILEDATA temp data and is copied to a synced value
 * on ticks. Several assertions therefore read one side and compare it after a tick.
 */
package net.torlevio.prelude.server.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLauncher;
import net.torlevio.prelude.server.entity.base.PreludeEntity;
import net.torlevio.prelude.server.entity.base.enums.GenderVariation;
import net.torlevio.prelude.server.entity.common.phase_five.DodoEntity;
import net.torlevio.prelude.server.entity.common.phase_four.AllosaurusEntity;
import net.torlevio.prelude.server.items.PreludeItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CreatureLifeTest {
    static ServerLevel level;

    @BeforeAll
    static void start() {
        StandInLauncher.start(Dist.CLIENT);
        level = new ServerLevel();
    }

    /**
     * Ticks the shared level n times.
     */
    static void tick(int n) {
        for (int i = 0; i < n; i++) level.tick();
    }

    @Test // Every 100 ticks hunger falls 0.5 (0.125 sitting) and size grows by growth() up to the final size
    void hungerFallsAndSizeGrows() {
        DodoEntity d = EntityInit.DODO.get().create(level);
        // With AI off, only the timed hunger and growth logic changes the dodo.
        d.setNoAi(true);
        // Starting at the initial size makes one growth step measurable.
        d.getEntityData().set(PreludeEntity.SYNCED_SIZE, d.getInitialSize());
        level.addFreshEntity(d);
        // After 99 ticks nothing has changed: hunger is still 320 in the temp data.
        tick(99);
        assertEquals(320f, d.VOLATILEDATA.getHunger());
        // The 100th tick applies one step: 320 - 0.5 = 319.5 in the synced hunger.
        tick(1);
        assertEquals(319.5f, d.getSyncedHunger());
        assertTrue(d.growth() > 0);
        assertEquals(d.getInitialSize() + d.growth(), d.getSyncedSize(), 1e-6);
        d.setSitting(true);
        // Half a step below the final size, so a full growth() step would pass it; the check below
        // expects the size to stop at getFinalSize.
        d.getEntityData().set(PreludeEntity.SYNCED_SIZE, d.getFinalSize() - d.growth() / 2);
        tick(100);
        // Sitting slows the loss to 0.125: 319.5 - 0.125 = 319.375.
        assertEquals(319.375f, d.getSyncedHunger());
        assertEquals(d.getFinalSize(), d.getSyncedSize());
        d.discard();
        // With the temp data removed, foodStatusUpdater must still return without throwing.
        d.VOLATILEDATA = null;
        assertDoesNotThrow(d::foodStatusUpdater);
    }

    @Test // The diet picks the food tags (carnivore: meat only; herbivore: plants only)
    void dietDecidesFood() {
        AllosaurusEntity carn = EntityInit.ALLOSAURUS.get().create(level);
        DodoEntity herb = EntityInit.DODO.get().create(level);
        // The carnivore accepts beef and rejects wheat and apple; the herbivore does the reverse.
        assertTrue(carn.isFood(new ItemStack(Items.BEEF)));
        assertFalse(herb.isFood(new ItemStack(Items.BEEF)));
        for (var plant : new ItemStack[] {new ItemStack(Items.WHEAT), new ItemStack(Items.APPLE)}) {
            assertFalse(carn.isFood(plant));
            assertTrue(herb.isFood(plant));
        }
    }

    @Test // CMD in the main hand shows the debug panel and does not toggle sitting
    void cmdShowsPanel() {
        DodoEntity d = EntityInit.DODO.get().create(level);
        Player p = new Player(level);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(PreludeItems.CMD.get()));
        // SUCCESS with exactly one system message, which is the panel.
        assertEquals(InteractionResult.SUCCESS, d.interact(p, InteractionHand.MAIN_HAND));
        assertEquals(1, p.getSystemMessages().size());
        assertTrue(p.getSystemMessages().get(0).getString().startsWith("--- Prelude Asset Panel ---"));
        // Sitting is unchanged, so CMD took the panel branch instead of the sit toggle.
        assertFalse(d.isSitting());
    }

    @Test // Gender, hunger and size survive save and load; the loaded hunger is synced on the next tick
    void saveAndLoad() {
        DodoEntity d = EntityInit.DODO.get().create(level);
        d.setGender(GenderVariation.FEMALE);
        // internalSetHunger writes the temp data; the synced value is checked only after a tick on
        // the loaded copy.
        d.internalSetHunger(123f);
        d.getEntityData().set(PreludeEntity.SYNCED_SIZE, 0.3f);
        // saveWithoutId writes the data without the type id, which load on a fresh dodo then
        // reads.
        CompoundTag tag = d.saveWithoutId(new CompoundTag());
        DodoEntity e = EntityInit.DODO.get().create(level);
        // Loaded before it is added and ticked, so that tick syncs the loaded hunger.
        e.load(tag);
        e.setNoAi(true);
        level.addFreshEntity(e);
        level.tick();
        // Discarded right after the tick; the values read below were already set by then.
        e.discard();
        assertEquals(d.getGender(), e.getGender());
        assertEquals(123f, e.VOLATILEDATA.getHunger());
        assertEquals(123f, e.getSyncedHunger());
        // 0.3 was written to the synced size directly and comes back after loading, so size is
        // saved too.
        assertEquals(0.3f, e.getSyncedSize());
    }
}
