// Stand-in for the game's DataGenerator (stub host; not the real one).
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.packOutput = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() { return packOutput; }

    public <T extends DataProvider> T addProvider(boolean toRun, T provider) {
        if (toRun) providers.add(provider);
        return provider;
    }

    /** Runs every added provider; all run even when one fails, then the first failure is thrown. */
    public void run() {
        RuntimeException failure = null;
        for (DataProvider provider : providers) {
            try {
                provider.run(CachedOutput.NO_CACHE).join();
                System.out.println("[datagen] " + provider.getName() + ": done");
            } catch (RuntimeException e) {
                System.out.println("[datagen] " + provider.getName() + ": FAILED: " + e);
                if (failure == null) failure = e;
                else failure.addSuppressed(e);
            }
        }
        if (failure != null) throw failure;
    }
}
