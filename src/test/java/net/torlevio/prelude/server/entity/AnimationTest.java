/*
 * Exercises the creature animation chain on one shared server level. A requested animation is
 * copied into animationprocedure on a tick. The Allosaurus's named controllers choose loops from
 * ground, movement, sprint and sitting state, and stop for a one-shot procedure animation. A hit
 * Allosaurus targets the player and attacks. The anim helper reduces a controller's current
 * animation to the text of its first stage, such as idle(loop), which every assertion compares.
 */
package net.torlevio.prelude.server.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLauncher;
import net.torlevio.mynt.geckolib.animation.AnimatableManager;
import net.torlevio.mynt.geckolib.animation.AnimationController;
import net.torlevio.mynt.geckolib.animation.RawAnimation;
import net.torlevio.prelude.server.entity.base.PreludeEggEntity;
import net.torlevio.prelude.server.entity.base.PreludeEntity;
import net.torlevio.prelude.server.entity.common.phase_four.AllosaurusEntity;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AnimationTest {
    /**
     * Shared by all three tests; the hand-off test discards its entities, and the attack test
     * places its pair at x = 1000.
     */
    static ServerLevel level;

    @BeforeAll
    static void start() {
        StandInLauncher.start(Dist.CLIENT);
        level = new ServerLevel();
    }

    @Test // Every creature gets its requested animation moves into animationprocedure on the next tick and the request resets
    void handoffOnTick() {
        // Walks every registered entity type and keeps only prelude's non-egg PreludeEntity types.
        for (ResourceLocation id : BuiltInRegistries.ENTITY_TYPE.keySet()) {
            if (!id.getNamespace().equals("prelude")) continue;
            // The pattern match skips a null result and any other class, as well as eggs.
            if (!(BuiltInRegistries.ENTITY_TYPE.get(id).create(level) instanceof PreludeEntity c) || c instanceof PreludeEggEntity) continue;
            // With AI off, the tick runs no goals, so the hand-off is what gets tested.
            c.setNoAi(true);
            level.addFreshEntity(c);
            // setAnimation only stores the request; the tick below moves it.
            c.setAnimation("roar");
            level.tick();
            assertEquals("roar", c.animationprocedure, id.toString());
            // After the hand-off the synced request reads undefined again.
            assertEquals("undefined", c.getSyncedAnimation(), id.toString());
            // Discarded so later creatures tick in a level without it.
            c.discard();
        }
    }

    static String anim(AnimationController<?> c) {
        RawAnimation a = c.getCurrentRawAnimation();
        // Returns null when the controller plays nothing; otherwise returns the first stage,
        // printed as name(loop type).
        return a == null ? null : a.getAnimationStages().get(0).toString();
    }

    @Test // Land controller picks idle/walk/run/resting; a procedure animation plays once and stops the land one
    void controllersChoose() {
        // Not added to the level, because the animation manager is ticked directly.
        AllosaurusEntity a = EntityInit.ALLOSAURUS.get().create(level);
        a.setOnGround(true);
        AnimatableManager<?> m = a.getAnimatableInstanceCache().getManager();
        var land = m.getAnimationControllers().get("land_predicated");
        var proc = m.getAnimationControllers().get("procedural");
        // The second and fifth arguments change together: 0 and false give idle, 0.5 and true give
        // walk.
        m.tick(0, 0, 0, false);
        assertEquals("idle(loop)", anim(land));
        m.tick(0, 0.5f, 0, true);
        assertEquals("walk(loop)", anim(land));
        // With the same movement, sprinting switches walk to run.
        a.setSprinting(true);
        m.tick(0, 0.5f, 0, true);
        assertEquals("run(loop)", anim(land));
        a.setSprinting(false);
        // Sprint is cleared before sitting, so only the sitting flag decides the resting loop.
        a.setSitting(true);
        m.tick(0, 0, 0, false);
        assertEquals("resting(loop)", anim(land));
        // With no procedure set, the procedural controller stays stopped.
        assertEquals(AnimationController.State.STOPPED, proc.getAnimationState());
        // Set directly, skipping the tick hand-off tested above.
        a.animationprocedure = "roar";
        m.tick(0, 0, 0, false);
        assertEquals("roar(once)", anim(proc));
        assertEquals(AnimationController.State.RUNNING, proc.getAnimationState());
        // The land controller is checked in the same manager tick that started the roar.
        assertEquals(AnimationController.State.STOPPED, land.getAnimationState());
    }

    @Test // An Allosaurus hit by a player targets it through its goals, strikes it and plays "attack"
    void hitAllosaurusAttacksBack() {
        AllosaurusEntity a = EntityInit.ALLOSAURUS.get().create(level);
        Player p = new Player(level);
        // Far from the origin and from other tests' entities, with the player 4 blocks away.
        a.setPos(1000, 0, 0);
        p.setPos(1004, 0, 0);
        level.addFreshEntity(a);
        level.addFreshEntity(p);
        // One tick before the hit so both entities are in place.
        level.tick();
        // A player-attack damage source names p as the attacker for the goals to act on.
        a.hurt(level.damageSources().playerAttack(p), 1f);
        var attacking = a.getAnimatableInstanceCache().getManager().getAnimationControllers().get("attacking");
        // Up to 40 rounds, stopping early once attack(once) plays; each round ticks the level and
        // then the animation manager.
        for (int i = 0; i < 40 && !"attack(once)".equals(anim(attacking)); i++) {
            level.tick();
            a.getAnimatableInstanceCache().getManager().tick(0, 0, 1, false);
        }
        // Target, damage and animation are checked after the loop, so running all 40 rounds
        // without an attack fails here.
        assertSame(p, a.getTarget());
        // Health below max shows the strike landed, not only the animation.
        assertTrue(p.getHealth() < p.getMaxHealth());
        assertEquals("attack(once)", anim(attacking));
    }
}
