package net.torlevio.prelude.server.security_fence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.torlevio.prelude.server.blocks.ModBlockEntities;

import org.jetbrains.annotations.Nullable;

/**
 * Per-post state: the set of other posts this one is wired to.
 *
 * Each link is stored on both ends. Every connection is handled once, by the
 * lower-positioned end. See {@link WireRenderer}.
 */
public class PostBlockEntity extends BlockEntity {
    /** Strands per span. */
    public static final int WIRE_COUNT = 9;
    /** Height of the lowest strand above the post's base (px). */
    public static final double FIRST_WIRE_Y_PX = 10.0;
    /** Height between adjacent strands (px). */
    public static final double WIRE_SPACING_PX = 5.0;
    /** Horizontal offset of the run from the post's centre, along its facing (px). */
    public static final double WIRE_OFFSET_PX = 3.5;

    /** Collision half-thickness around a strand (blocks). */
    public static final double WIRE_HITBOX_HALF = 0.06;
    /** Horizontal shove away from the wire (blocks/tick). */
    public static final double KNOCKBACK = 0.25;
    /** Tiny, non-lethal shock so touching the wire is noticeable. */
    public static final float SHOCK_DAMAGE = 0.0001f;

    /**
     * Positions of the posts this one is wired to. Being a set, linking the same post twice stores
     * it once.
     */
    private final Set<BlockPos> connections = new HashSet<>();

    public PostBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.POST_BE.get(), pos, state);
    }

    /** World position of strand {@code i} at the given post. */
    public static Vec3 wirePoint(BlockPos post, Direction facing, int i) {
        // Pixel values become blocks by dividing by 16. The 3.5 px offset is 0.21875 blocks along
        // the facing. Strand 0 sits 10/16 = 0.625 above the base and strand 8 sits (10 + 8*5)/16 =
        // 3.125.
        double off = WIRE_OFFSET_PX / 16.0;
        return new Vec3(
                post.getX() + 0.5 + facing.getStepX() * off,
                post.getY() + (FIRST_WIRE_Y_PX + i * WIRE_SPACING_PX) / 16.0,
                post.getZ() + 0.5 + facing.getStepZ() * off
        );
    }

    /** Knock off-balance and gently shock anything touching a strand. Server-side only. */
    public void serverTick() {
        // Client copies and unlinked posts do nothing, so knockback and damage are only ever
        // applied on the server.
        if (!(level instanceof ServerLevel sl) || connections.isEmpty()) {
            return;
        }
        // Without FACING there is no strand geometry to test against.
        if (!getBlockState().hasProperty(PostBlock.FACING)) {
            return;
        }
        Direction fSelf = getBlockState().getValue(PostBlock.FACING);

        for (BlockPos other : connections) {
            // Only the end with the smaller packed position tests a span, so each span is checked
            // once per tick rather than twice. Spans whose far end is unloaded are not tested from
            // this end.
            if (worldPosition.asLong() > other.asLong() || !sl.isLoaded(other)) {
                continue; // the other end handles the span; skip unloaded ones
            }
            BlockState os = sl.getBlockState(other);
            if (!os.hasProperty(PostBlock.FACING)) {
                continue;
            }
            Direction fOther = os.getValue(PostBlock.FACING);
            Vec3 bottomA = wirePoint(worldPosition, fSelf, 0);
            Vec3 bottomB = wirePoint(other, fOther, 0);
            Vec3 topA = wirePoint(worldPosition, fSelf, WIRE_COUNT - 1);
            Vec3 topB = wirePoint(other, fOther, WIRE_COUNT - 1);
            // Quick reject: box around all strands, padded for the span's sag.
            double sag = bottomA.distanceTo(bottomB) * WireGeometry.SAG_FACTOR;
            AABB area = new AABB(bottomA, bottomB).minmax(new AABB(topA, topB))
                    .inflate(1.0, sag + 1.0, 1.0);

            List<LivingEntity> entities = sl.getEntitiesOfClass(LivingEntity.class, area,
                    e -> e.isAlive() && !e.isSpectator());
            if (entities.isEmpty()) {
                continue;
            }

            // Each entity is pushed and hurt at most once per span per tick. The break stops at
            // the first strand touched. An entity touching two spans is still hit twice.
            for (LivingEntity entity : entities) {
                for (int i = 0; i < WIRE_COUNT; i++) {
                    Vec3 point = wirePoint(worldPosition, fSelf, i);
                    Vec3 end = wirePoint(other, fOther, i);
                    // The same curve the renderer draws.
                    Vec3 normal = WireGeometry.contactNormal(point, end, entity.getBoundingBox(),
                            entity.position(), WIRE_HITBOX_HALF);
                    if (normal == null) {
                        continue;
                    }
                    Vec3 motion = entity.getDeltaMovement();
                    // Horizontal velocity is replaced, not added to, so the push is always 0.25
                    // blocks/tick. Falling speed is clamped to 0 (for example, -0.4 becomes 0),
                    // while upward speed is kept.
                    entity.setDeltaMovement(normal.x * KNOCKBACK,
                            Math.max(motion.y, 0.0), normal.z * KNOCKBACK);
                    // Mark the velocity for sync so the client sees the push.
                    entity.hurtMarked = true;
                    entity.hurt(sl.damageSources().generic(), SHOCK_DAMAGE);
                    break;
                }
            }
        }
    }

    /**
     * This is a read-only view. Changes must go through connect and disconnect so that sync runs.
     */
    public Set<BlockPos> getConnections() {
        return Collections.unmodifiableSet(connections);
    }

    public boolean isConnectedTo(BlockPos other) {
        return connections.contains(other);
    }

    /** Adds a one-way link. The caller wires the other end. */
    public void connect(BlockPos other) {
        // Sync only runs when the set actually changed, so repeated connects send nothing.
        if (connections.add(other)) {
            sync();
        }
    }

    public void disconnect(BlockPos other) {
        if (connections.remove(other)) {
            sync();
        }
    }

    /** Drops every link, notifying the posts on the far end. Use when the post itself is removed. */
    public void disconnectAll() {
        if (level == null) {
            return;
        }
        // The loop iterates a copy. A link to this post's own position would make o this entity,
        // and disconnect would then modify connections mid-loop.
        for (BlockPos other : new ArrayList<>(connections)) {
            // Far ends that are not loaded post entities keep their link to this position.
            if (level.getBlockEntity(other) instanceof PostBlockEntity o) {
                o.disconnect(worldPosition);
            }
        }
        connections.clear();
    }

    private void sync() {
        // setChanged marks the chunk for saving. sendBlockUpdated pushes the update packet so
        // clients receive the new link set.
        setChanged();
        if (level != null) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
        }
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Only client-side copies enter the registry, because it feeds the renderer.
        if (level != null && level.isClientSide) {
            WireRegistry.add(this);
        }
    }

    @Override
    public void setRemoved() {
        super.setRemoved();
        // Removing an entry that is not in the registry does nothing, so both removal paths can
        // call this.
        WireRegistry.remove(this);
    }

    @Override
    public void onChunkUnloaded() {
        super.onChunkUnloaded();
        WireRegistry.remove(this);
    }

    // ----- rendering -----

    /** Box around every strand of the span to {@code other}, padded for the sag. */
    public AABB wireArea(BlockPos other, Direction fSelf, Direction fOther) {
        Vec3 bottomA = wirePoint(worldPosition, fSelf, 0);
        Vec3 bottomB = wirePoint(other, fOther, 0);
        Vec3 topA = wirePoint(worldPosition, fSelf, WIRE_COUNT - 1);
        Vec3 topB = wirePoint(other, fOther, WIRE_COUNT - 1);
        double sag = bottomA.distanceTo(bottomB) * WireGeometry.SAG_FACTOR;
        return new AABB(bottomA, bottomB).minmax(new AABB(topA, topB)).inflate(1.0, sag + 1.0, 1.0);
    }

    public AABB getRenderBoundingBox() {
        // The box covers each end post, raised 4 blocks and widened 1 block. It does not add the
        // sag.
        AABB box = new AABB(worldPosition).expandTowards(0.0, 4.0, 0.0).inflate(1.0, 0.0, 1.0);
        for (BlockPos other : connections) {
            box = box.minmax(new AABB(other).expandTowards(0.0, 4.0, 0.0).inflate(1.0, 0.0, 1.0));
        }
        return box;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // Each position is packed into one long. The array order follows the set's iteration
        // order.
        tag.putLongArray("Connections", connections.stream().mapToLong(BlockPos::asLong).toArray());
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Clearing first makes a load replace the old links instead of merging with them.
        connections.clear();
        for (long l : tag.getLongArray("Connections")) {
            connections.add(BlockPos.of(l));
        }
        // Client updates arrive through here as well. Adding an already registered post is a
        // no-op.
        if (level != null && level.isClientSide) {
            WireRegistry.add(this);
        }
    }

    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // The full tag is used, so clients receive the whole link set.
        return saveWithoutMetadata(registries);
    }

    @Override
    @Nullable
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
