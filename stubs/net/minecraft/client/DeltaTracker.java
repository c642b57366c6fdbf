// Stand-in for the game's frame timer (stub host; not the real one).
package net.minecraft.client;

public interface DeltaTracker {
    DeltaTracker ONE = new DeltaTracker() {};

    default float getGameTimeDeltaPartialTick(boolean runsNormally) {
        return 1.0F;
    }
}
