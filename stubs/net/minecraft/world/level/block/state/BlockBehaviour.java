// Stand-in for Minecraft's BlockBehaviour (stub host; not the real one).
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public Properties properties() { return properties; }

    /**
     * Gives 15 or 0 from the occlusion flag alone; the game gives full blocking only for
     * solid-render shapes and 1 for those that neither render solid nor let skylight through.
     */
    public int getLightBlock(BlockState state, BlockGetter level, BlockPos pos) {
        return properties.canOcclude ? 15 : 0;
    }

    protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }

    /**
     * Ignores ctx; the game's check also refuses when the held item is this block's own item.
     */
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext ctx) { return properties.replaceable; }

    protected boolean isRandomlyTicking(BlockState state) { return properties.isRandomlyTicking; }

    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
    }

    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
    }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        return InteractionResult.PASS;
    }

    public static class Properties {
        private float hardness;
        private float resistance;
        private SoundType sound = SoundType.STONE;
        private boolean canOcclude = true;
        private boolean hasCollision = true;
        private boolean isRandomlyTicking;
        private boolean requiresTool;
        private boolean replaceable;

        public static Properties of() {
            return new Properties();
        }

        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties src = block.properties, p = new Properties();
            p.hardness = src.hardness;
            p.resistance = src.resistance;
            p.sound = src.sound;
            p.canOcclude = src.canOcclude;
            p.hasCollision = src.hasCollision;
            p.isRandomlyTicking = src.isRandomlyTicking;
            p.requiresTool = src.requiresTool;
            p.replaceable = src.replaceable;
            return p;
        }

        public Properties strength(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        public Properties strength(float value) { return strength(value, value); }
        public Properties instabreak() { return strength(0.0f); }
        public Properties sound(SoundType sound) { this.sound = sound; return this; }
        public Properties noOcclusion() { this.canOcclude = false; return this; }
        public Properties noCollission() { this.hasCollision = false; this.canOcclude = false; return this; }
        public Properties randomTicks() { this.isRandomlyTicking = true; return this; }
        public Properties requiresCorrectToolForDrops() { this.requiresTool = true; return this; }
        public Properties replaceable() { this.replaceable = true; return this; }
        /**
         * Also clears collision and occlusion and marks replaceable; the game's air() only flags
         * the block as air, and the air block sets the rest itself.
         */
        public Properties air() { this.replaceable = true; this.hasCollision = false; this.canOcclude = false; return this; }

        public float hardness() { return hardness; }
        public float resistance() { return resistance; }
        public SoundType sound() { return sound; }
        public boolean hasCollision() { return hasCollision; }
        public boolean requiresTool() { return requiresTool; }
        public boolean isReplaceable() { return replaceable; }
    }
}
