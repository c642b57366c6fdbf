// Stand-in for Minecraft's Level (stub host; not the real one): keeps entities, block states, block entities,
// a biome, light and time, and ticks them.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.BlockCapability;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public abstract class Level implements LevelAccessor {
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final DamageSources damageSources = new DamageSources();
    private Holder<Biome> biome = Holder.direct(new Biome(0.8f));
    private int lightLevel = 15;
    private long dayTime;
    private long gameTime;

    protected Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    @Override public boolean isClientSide() { return isClientSide; }
    @Override public RandomSource getRandom() { return random; }
    public DamageSources damageSources() { return damageSources; }

    // ---- entities ----
    public boolean addFreshEntity(Entity entity) {
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    /** Live entities, in the order they were added (stand-in member). */
    public List<Entity> getAllEntities() {
        return entities.stream().filter(e -> !e.isRemoved()).toList();
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities) {
            if (!e.isRemoved() && type.isInstance(e) && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) {
                out.add(type.cast(e));
            }
        }
        return out;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return getEntitiesOfClass(type, box, e -> true);
    }

    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) {
        return getEntitiesOfClass(Entity.class, box, e -> e != except && filter.test(e));
    }

    public List<Entity> getEntities(Entity except, AABB box) {
        return getEntities(except, box, e -> true);
    }

    // ---- blocks ----
    @Override
    public BlockState getBlockState(BlockPos pos) {
        BlockState s = states.get(pos);
        return s == null ? Blocks.AIR.defaultBlockState() : s;
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        pos = pos.immutable();
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        if (state.isAir()) states.remove(pos); else states.put(pos, state);
        BlockEntity oldBe = blockEntities.get(pos);
        if (old.getBlock() != state.getBlock()) {
            old.onRemove(this, pos, state, false);
            if (oldBe != null) {
                oldBe.setRemoved();
                blockEntities.remove(pos);
            }
            if (state.getBlock() instanceof EntityBlock eb && getBlockState(pos) == state) {
                BlockEntity be = eb.newBlockEntity(pos, state);
                if (be != null) setBlockEntity(be);
            }
            if (getBlockState(pos) == state) state.onPlace(this, pos, old, false);
        } else if (oldBe != null) {
            oldBe.setBlockState(state);
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, Block.UPDATE_ALL);
    }

    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** Kept only on a block that makes block entities, as in the game. */
    public void setBlockEntity(BlockEntity be) {
        if (!(getBlockState(be.getBlockPos()).getBlock() instanceof EntityBlock)) return;
        be.setLevel(this);
        be.clearRemoved();
        blockEntities.put(be.getBlockPos(), be);
        be.onLoad();
    }

    /**
     * Always true here; the game checks that the chunk is loaded.
     */
    public boolean isLoaded(BlockPos pos) { return true; }

    /**
     * Does nothing here; the game's server sends the change to clients.
     */
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    /**
     * Ignores the heightmap type and counts any stored block; each game heightmap counts only its
     * own kinds.
     */
    public int getHeight(Heightmap.Types type, int x, int z) {
        int top = Integer.MIN_VALUE;
        for (BlockPos p : states.keySet()) {
            if (p.getX() == x && p.getZ() == z) top = Math.max(top, p.getY() + 1);
        }
        return top == Integer.MIN_VALUE ? getMinBuildHeight() : top;
    }

    /**
     * Fixed here; the game takes it from the dimension type.
     */
    public int getMinBuildHeight() { return -64; }

    /**
     * Reports UP for every hit and tests block cells, not shapes, unlike the game, which reports
     * the face struck.
     */
    public BlockHitResult clip(ClipContext ctx) {
        Vec3 from = ctx.getFrom(), to = ctx.getTo();
        Vec3 d = to.subtract(from);
        int steps = Math.max(1, (int) Math.ceil(d.length() * 10));
        for (int i = 0; i <= steps; i++) {
            Vec3 p = from.add(d.scale(i / (double) steps));
            BlockPos bp = BlockPos.containing(p.x, p.y, p.z);
            if (!getBlockState(bp).isAir()) {
                return new BlockHitResult(p, net.minecraft.core.Direction.UP, bp, false);
            }
        }
        return BlockHitResult.miss(to, net.minecraft.core.Direction.UP, BlockPos.containing(to.x, to.y, to.z));
    }

    public <T, C> T getCapability(BlockCapability<T, C> cap, BlockPos pos, C context) {
        return cap.getCapability(this, pos, getBlockState(pos), getBlockEntity(pos), context);
    }

    // ---- biome, light, time ----
    public Holder<Biome> getBiome(BlockPos pos) { return biome; }

    /** Stand-in setter: the one biome of this level (a cold one has a temperature below 0.15). */
    public void setBiome(Biome biome) { this.biome = Holder.direct(biome); }

    /** Stand-in setter: the raw light level (0..15) everywhere in this level. */
    public void setLightLevel(int light) { this.lightLevel = light; }

    /**
     * Omits the dimension's ambient light, which the game blends in.
     */
    public float getLightLevelDependentMagicValue(BlockPos pos) {
        float f = lightLevel / 15.0f;
        return f / (4.0f - 3.0f * f);
    }

    /**
     * Empty here; the game recomputes sky darkness.
     */
    public void updateSkyBrightness() {
    }

    public long getDayTime() { return dayTime; }
    public void setDayTime(long time) { this.dayTime = time; }
    public long getGameTime() { return gameTime; }
    /**
     * The game derives day from sky darkness, not from the time of day.
     */
    public boolean isDay() { return dayTime % 24000L < 12000L; }

    /** Stand-in member: one game tick of entities and block entities. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (Entity e : new ArrayList<>(entities)) {
            if (e.isRemoved()) continue;
            // NeoForge also posts EntityTickEvent.Post after each entity ticks; this stub does
            // not.
            NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(e));
            if (!e.isRemoved()) e.tick();
        }
        entities.removeIf(Entity::isRemoved);
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            if (be.isRemoved()) continue;
            BlockState state = getBlockState(be.getBlockPos());
            if (state.getBlock() instanceof EntityBlock eb) {
                BlockEntityTicker ticker = eb.getTicker(this, state, be.getType());
                if (ticker != null) ticker.tick(this, be.getBlockPos(), state, be);
            }
        }
        gameTime++;
        dayTime++;
    }
}
