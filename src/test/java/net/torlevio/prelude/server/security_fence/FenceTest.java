/*
 * Tests wire-linked posts: placing a four-block post, linking and unlinking posts by clicking them
 * with wire, cancelled and refused links, shocks from a span, saving links, unlinking on break,
 * and drawing spans on the client. place, use and click drive each step through useOn on a block's
 * top face. click also demands exactly one new chat message per click and returns its text, so
 * outcomes are told apart by their messages.
 */
package net.torlevio.prelude.server.security_fence;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.torlevio.prelude.server.LinkR;
import net.torlevio.prelude.server.blocks.PreludeBlocks;
import net.torlevio.prelude.server.items.PreludeItems;
import org.junit.jupiter.api.*;

class FenceTest {
    /**
     * A and B are 10 blocks apart and get linked; FAR sits 40 blocks from A and is refused.
     */
    static final BlockPos A = new BlockPos(0, 64, 0), B = new BlockPos(10, 64, 0), FAR = new BlockPos(40, 64, 0);

    @BeforeAll
    static void start() {
        StandInLauncher.start(Dist.CLIENT);
    }

    static InteractionResult use(Player p, BlockPos pos) {
        return p.getItemInHand(InteractionHand.MAIN_HAND).useOn(new UseOnContext(p, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false)));
    }

    static PostBlockEntity place(Player p, BlockPos pos) {
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(PreludeBlocks.POST.get()));
        use(p, pos);
        // The block three above the base must be PART 3, which proves the post is four blocks
        // tall.
        assertEquals(3, p.level().getBlockState(pos.above(3)).getValue(PostBlock.PART));
        return (PostBlockEntity) p.level().getBlockEntity(pos);
    }

    static String click(Player p, BlockPos pos) {
        int n = p.getClientMessages().size();
        assertEquals(InteractionResult.SUCCESS, use(p, pos));
        assertEquals(n + 1, p.getClientMessages().size());
        return p.getClientMessages().get(n).getString();
    }

    // Wire links, unlinks with refund, cancels (same post, shift in air), refuses far posts, passes off posts.
    @Test
    void wireLinksUnlinksRefusesAndCancels() {
        ServerLevel level = new ServerLevel();
        Player p = new Player(level);
        PostBlockEntity a = place(p, A), b = place(p, B), far = place(p, FAR);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(PreludeItems.WIRE.get(), 5));
        ItemStack wire = p.getItemInHand(InteractionHand.MAIN_HAND);

        // Clicking any part of a post counts: the first click starts on A's third block, and the
        // second links to B and spends one wire, taking the count from 5 to 4.
        String first = click(p, A.above(2)), linked = click(p, B);
        assertTrue(a.isConnectedTo(B) && b.isConnectedTo(A));
        assertEquals(4, wire.getCount());

        click(p, A);
        // Linking an already linked pair unlinks it; the refund drops as one wire item near B
        // instead of returning to the hand, so the count stays 4.
        String unlinked = click(p, B.above(3));
        assertFalse(a.isConnectedTo(B) || b.isConnectedTo(A));
        assertEquals(4, wire.getCount());
        ItemStack drop = level.getEntitiesOfClass(ItemEntity.class, new AABB(B).inflate(2)).get(0).getItem();
        assertTrue(drop.is(PreludeItems.WIRE.get()) && drop.getCount() == 1);

        click(p, A);
        // A second click on the post a link started from cancels it and clears LINK_START from the
        // stack.
        String cancelled = click(p, A.above(1));
        assertFalse(wire.has(LinkR.LINK_START.get()));

        click(p, A);
        String tooFar = click(p, FAR);
        assertTrue(a.getConnections().isEmpty() && far.getConnections().isEmpty());
        assertEquals(5, List.of(first, linked, unlinked, cancelled, tooFar).stream().distinct().count());

        click(p, A);
        p.setShiftKeyDown(true);
        // Shift-use in the air cancels with the same message as a same-post cancel, so the next
        // click on B starts a new link rather than finishing one.
        wire.use(level, p, InteractionHand.MAIN_HAND);
        assertFalse(wire.has(LinkR.LINK_START.get()));
        assertEquals(cancelled, p.getClientMessages().get(p.getClientMessages().size() - 1).getString());
        p.setShiftKeyDown(false);
        assertEquals(first, click(p, B));
        assertFalse(b.isConnectedTo(A));

        assertEquals(InteractionResult.PASS, use(p, new BlockPos(5, 64, 5)));
        // In creative, the link left pending on B now completes at A without spending wire, so the
        // count stays 4.
        p.getAbilities().instabuild = true;
        click(p, A);
        assertTrue(a.isConnectedTo(B));
        assertEquals(4, wire.getCount());
    }

    // A span shocks and pushes only what touches a strand; links survive save/load; breaking a post unlinks.
    @Test
    void spanShocksSavesAndBreaks() {
        ServerLevel level = new ServerLevel();
        Player p = new Player(level);
        PostBlockEntity a = place(p, A), b = place(p, B);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(PreludeItems.WIRE.get()));
        click(p, A);
        click(p, B);
        Player in = new Player(level), near = new Player(level);
        in.setPos(5, 64, 0.5);
        // in stands mid-span at the posts' base height; near hangs at 67.3 over the same spot and
        // is expected to touch no strand.
        near.setPos(5, 67.3, 0.5);
        level.addFreshEntity(in);
        level.addFreshEntity(near);
        level.tick();
        assertTrue(in.getHealth() < in.getMaxHealth());
        assertEquals(new Vec3(0, 0, 0.25), in.getDeltaMovement());
        assertEquals(near.getMaxHealth(), near.getHealth());
        assertEquals(Vec3.ZERO, near.getDeltaMovement());

        PostBlockEntity copy = new PostBlockEntity(A, a.getBlockState());
        // A fresh entity loaded from a's saved tag must hold exactly the link to B.
        copy.loadWithComponents(a.saveWithoutMetadata(null), null);
        assertEquals(Set.of(B), copy.getConnections());

        // Removing B's third block must clear the whole post, base and top included, and drop the
        // link on A's side.
        level.setBlockAndUpdate(B.above(2), Blocks.AIR.defaultBlockState());
        assertTrue(level.getBlockState(B).isAir() && level.getBlockState(B.above(3)).isAir());
        assertFalse(a.isConnectedTo(B));
    }

    // WireRenderer culls each linked span once on its stage and drops posts of another level from WireRegistry.
    @Test
    void rendererDrawsSpansAndDropsStalePosts() {
        ClientLevel cl = new ClientLevel(), other = new ClientLevel();
        Minecraft mc = Minecraft.getInstance();
        Player p = new Player(cl);
        PostBlockEntity a = place(p, A), b = place(p, B), stale = place(new Player(other), A);
        a.connect(B);
        b.connect(A);
        assertTrue(WireRegistry.all().containsAll(List.of(a, b, stale)));
        List<AABB> seen = new ArrayList<>();
        // Records every box the renderer asks about and reports each as visible, since
        // ArrayList.add returns true.
        Frustum f = new Frustum() {
            @Override
            public boolean isVisible(AABB box) {
                return seen.add(box);
            }
        };
        // cl becomes the current client level, which leaves stale's level as the other one; it is
        // reset in finally so a failure leaves no level behind.
        mc.level = cl;
        try {
            for (var stage : List.of(RenderLevelStageEvent.Stage.AFTER_SKY, RenderLevelStageEvent.Stage.AFTER_BLOCK_ENTITIES)) {
                // Empty before each post, so the AFTER_SKY stage must cull nothing and every box
                // comes from AFTER_BLOCK_ENTITIES.
                assertTrue(seen.isEmpty());
                NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, new PoseStack(), new Camera(), f));
            }
        } finally {
            mc.level = null;
        }
        Direction d = a.getBlockState().getValue(PostBlock.FACING);
        assertEquals(3, seen.size());
        // Although both posts hold the link, the A–B span is culled exactly once.
        assertEquals(1, seen.stream().filter(a.wireArea(B, d, d)::equals).count());
        assertFalse(WireRegistry.all().contains(stale));
        assertTrue(WireRegistry.all().containsAll(List.of(a, b)));
    }
}
