// Stand-in for Minecraft's SyncedDataHolder (stub host; not the real one).
package net.minecraft.network.syncher;

public interface SyncedDataHolder {
    void onSyncedDataUpdated(EntityDataAccessor<?> accessor);
}
