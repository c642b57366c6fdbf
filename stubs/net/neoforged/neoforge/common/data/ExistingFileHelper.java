// Stand-in for NeoForge's ExistingFileHelper (stub host; not the real one).
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
    private final boolean enabled;

    public ExistingFileHelper(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() { return enabled; }
}
