/*
 * Draws every registered fence post and the wire spans between posts each frame on the client,
 * walking WireRegistry rather than using per-block-entity rendering. The post pass draws the baked
 * post model, and the wire pass draws each strand as the same sagging polyline that WireGeometry
 * gives the collision test. Each segment becomes two crossed quads. Stale registry entries are
 * removed during either pass. Each pass fetches one buffer for its texture only when something is
 * visible, and flushes it at the end of that pass.
 */
package net.torlevio.prelude.server.security_fence;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

@EventBusSubscriber(modid = "prelude", value = Dist.CLIENT)
public class WireRenderer {
    private static final ResourceLocation POST_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("prelude", "textures/block/fence_base_connector.png");
    private static final ResourceLocation CABLE_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("prelude", "textures/block/perimeter_fence.png");

    /** Half thickness of the two-quad extrusion (blocks). */
    private static final double HALF_THICKNESS = 0.5 / 16.0;
    /** Blocks of wire per texture repeat along the span. */
    private static final double TILE_LENGTH = 1.0;
    /** Posts and wires farther than this from the camera are not drawn. */
    private static final double MAX_DISTANCE = 256.0;

    /** The post model, baked lazily on first use. */
    private static PerimeterFenceModel postModel;

    /**
     * Baked from the entity model set on the first call, then reused from the static field on
     * every later call.
     */
    private static PerimeterFenceModel postModel(Minecraft mc) {
        if (postModel == null) {
            postModel = new PerimeterFenceModel(mc.getEntityModels().bakeLayer(PerimeterFenceModel.LAYER_LOCATION));
        }
        return postModel;
    }

    @SubscribeEvent
    public static void onRenderLevel(RenderLevelStageEvent event) {
        // The event fires once per render stage, so this check makes the fence draw exactly once
        // per frame, after block entities.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_BLOCK_ENTITIES) {
            return;
        }
        Minecraft mc = Minecraft.getInstance();
        ClientLevel level = mc.level;
        if (level == null || WireRegistry.isEmpty()) {
            return;
        }

        // All vertices are written relative to the camera, so world positions subtract this vector
        // before use.
        Vec3 cam = event.getCamera().getPosition();
        Frustum frustum = event.getFrustum();
        MultiBufferSource.BufferSource buffers = mc.renderBuffers().bufferSource();
        PoseStack poseStack = event.getPoseStack();
        // The outer push and pop keep the caller's pose stack balanced. Each post also pushes and
        // pops its own transform inside.
        poseStack.pushPose();

        renderPosts(mc, level, cam, frustum, buffers, poseStack);
        renderWires(level, cam, frustum, buffers, poseStack);

        poseStack.popPose();
    }

    /**
     * A post counts as stale if it was removed or it belongs to a level other than the current
     * client level.
     */
    private static boolean isStale(PostBlockEntity be, ClientLevel level) {
        return be.isRemoved() || be.getLevel() != level;
    }

    /** Draws the post model for every visible registered post. */
    private static void renderPosts(Minecraft mc, ClientLevel level, Vec3 cam, Frustum frustum,
                                    MultiBufferSource.BufferSource buffers, PoseStack poseStack) {
        RenderType type = RenderType.entityCutoutNoCull(POST_TEXTURE);
        VertexConsumer vc = null;
        for (PostBlockEntity be : WireRegistry.all()) {
            // Removal during the loop is allowed because the registry's set is backed by a
            // ConcurrentHashMap, whose iterators do not throw on concurrent change.
            if (isStale(be, level)) {
                WireRegistry.remove(be);
                continue;
            }
            BlockState state = be.getBlockState();
            if (!state.hasProperty(PostBlock.FACING)) {
                continue;
            }
            BlockPos pos = be.getBlockPos();
            // The cull box spans the post's block, extended 4 blocks up and widened by 1 block on
            // each horizontal side, the same shape PostBlockEntity uses for its render bounds.
            AABB box = new AABB(pos).expandTowards(0, 4, 0).inflate(1, 0, 1);
            // The squared distances are compared to avoid a square root. The limit is 256 × 256 =
            // 65536.
            if (!frustum.isVisible(box) || box.distanceToSqr(cam) > MAX_DISTANCE * MAX_DISTANCE) {
                continue;
            }
            // The buffer is fetched lazily, so endBatch runs only if at least one post was drawn.
            if (vc == null) {
                vc = buffers.getBuffer(type);
            }
            Direction facing = state.getValue(PostBlock.FACING);
            int light = LevelRenderer.getLightColor(level, pos);
            poseStack.pushPose();
            // Moves to the block's horizontal centre, 1.5 blocks up, in camera-relative space.
            poseStack.translate(pos.getX() + 0.5 - cam.x, pos.getY() + 1.5 - cam.y, pos.getZ() + 0.5 - cam.z);
            // For SOUTH, toYRot is 0, so the model turns 180°; for NORTH it turns 0°. The scale
            // then flips Y and Z into entity-model space, where Y points down.
            poseStack.mulPose(Axis.YP.rotationDegrees(180f - facing.toYRot()));
            poseStack.scale(1f, -1f, -1f);
            postModel(mc).render(poseStack, vc, light, OverlayTexture.NO_OVERLAY);
            poseStack.popPose();
        }
        if (vc != null) {
            buffers.endBatch(type);
        }
    }

    private static void renderWires(ClientLevel level, Vec3 cam, Frustum frustum,
                                    MultiBufferSource.BufferSource buffers, PoseStack poseStack) {
        RenderType type = RenderType.entityCutoutNoCull(CABLE_TEXTURE);
        VertexConsumer vc = null;
        // The wire vertices are already camera-relative, so one pose serves every quad.
        PoseStack.Pose pose = poseStack.last();

        for (PostBlockEntity be : WireRegistry.all()) {
            if (isStale(be, level)) {
                WireRegistry.remove(be);
                continue;
            }
            BlockState state = be.getBlockState();
            if (!state.hasProperty(PostBlock.FACING)) {
                continue;
            }
            Direction selfFacing = state.getValue(PostBlock.FACING);
            BlockPos self = be.getBlockPos();

            for (BlockPos other : be.getConnections()) {
                // Draw each span once, from its lower end.
                boolean otherLoaded = level.getBlockEntity(other) instanceof PostBlockEntity;
                // A span is skipped only when both ends are loaded and this end has the larger
                // packed position. If the far post is not loaded, this end draws the span
                // regardless, so it stays visible.
                if (otherLoaded && self.asLong() > other.asLong()) {
                    continue;
                }
                // If the far block has no FACING, for example because it is not loaded, its
                // strands attach as if it faced the same way as this post.
                Direction otherFacing = selfFacing;
                BlockState os = level.getBlockState(other);
                if (os.hasProperty(PostBlock.FACING)) {
                    otherFacing = os.getValue(PostBlock.FACING);
                }
                AABB area = be.wireArea(other, selfFacing, otherFacing);
                if (!frustum.isVisible(area) || area.distanceToSqr(cam) > MAX_DISTANCE * MAX_DISTANCE) {
                    continue;
                }
                if (vc == null) {
                    vc = buffers.getBuffer(type);
                }
                for (int i = 0; i < PostBlockEntity.WIRE_COUNT; i++) {
                    drawWire(vc, pose, level, cam,
                            PostBlockEntity.wirePoint(self, selfFacing, i),
                            PostBlockEntity.wirePoint(other, otherFacing, i));
                }
            }
        }
        if (vc != null) {
            buffers.endBatch(type);
        }
    }

    /** Two perpendicular quads along the same polyline the collision tests. */
    private static void drawWire(VertexConsumer vc, PoseStack.Pose pose, ClientLevel level,
                                 Vec3 cam, Vec3 a, Vec3 b) {
        // For a 4.2-block span, segments gives (ceil(4.2) + 1) × 2 = 12 segments.
        double dist = a.distanceTo(b);
        int segments = WireGeometry.segments(dist);
        Vec3 prev = a;
        for (int s = 1; s <= segments; s++) {
            double tPrev = (double) (s - 1) / segments;
            double tCur = (double) s / segments;
            Vec3 cur = WireGeometry.point(a, b, tCur);
            // U grows with the straight-line distance along the span, so the texture repeats every
            // TILE_LENGTH blocks. With 4.2 blocks and 12 segments, each segment covers 0.35 in U.
            float u0 = (float) (tPrev * dist / TILE_LENGTH);
            float u1 = (float) (tCur * dist / TILE_LENGTH);

            double dx = cur.x - prev.x, dz = cur.z - prev.z;
            double len = Math.sqrt(dx * dx + dz * dz);
            // This is the horizontal perpendicular of the segment, matching contactNormal. A
            // nearly vertical segment falls back to the X axis to avoid dividing by zero.
            float nx = len < 1e-4 ? 1f : (float) (-dz / len);
            float nz = len < 1e-4 ? 0f : (float) (dx / len);

            // Light is sampled in the block that contains the segment's midpoint, so a long span
            // brightens and darkens along its length.
            int light = LevelRenderer.getLightColor(level, BlockPos.containing(prev.add(cur).scale(0.5)));
            Vec3 p = prev.subtract(cam), q = cur.subtract(cam);
            // Quad facing up/down (so it is seen from above and below)...
            quad(vc, pose, p, q, nx * HALF_THICKNESS, 0, nz * HALF_THICKNESS, 0f, 1f, 0f, u0, u1, light);
            // ...and one facing to the side (seen horizontally).
            quad(vc, pose, p, q, 0, HALF_THICKNESS, 0, nx, 0f, nz, u0, u1, light);

            prev = cur;
        }
    }

    /** Quad from {@code p} to {@code q}, widened by ±(ox,oy,oz), with normal (normX,normY,normZ). */
    private static void quad(VertexConsumer vc, PoseStack.Pose pose, Vec3 p, Vec3 q,
                             double ox, double oy, double oz,
                             float normX, float normY, float normZ, float u0, float u1, int light) {
        // The corners run p+o, p−o, q−o, q+o, giving one quad. V is 0 on the + side and 1 on the −
        // side, so the texture spans the strand's width.
        vertex(vc, pose, p.x + ox, p.y + oy, p.z + oz, u0, 0f, normX, normY, normZ, light);
        vertex(vc, pose, p.x - ox, p.y - oy, p.z - oz, u0, 1f, normX, normY, normZ, light);
        vertex(vc, pose, q.x - ox, q.y - oy, q.z - oz, u1, 1f, normX, normY, normZ, light);
        vertex(vc, pose, q.x + ox, q.y + oy, q.z + oz, u1, 0f, normX, normY, normZ, light);
    }

    private static void vertex(VertexConsumer vc, PoseStack.Pose pose, double x, double y, double z,
                               float u, float v, float nx, float ny, float nz, int light) {
        // The colour is opaque white with no overlay, so only the texture and the light value
        // affect the final colour.
        vc.addVertex(pose, (float) x, (float) y, (float) z)
                .setColor(255, 255, 255, 255)
                .setUv(u, v)
                .setOverlay(OverlayTexture.NO_OVERLAY)
                .setLight(light)
                .setNormal(pose, nx, ny, nz);
    }
}
