// Stand-in for NeoForge's ICapabilityProvider (stub host; not the real one).
package net.neoforged.neoforge.capabilities;

@FunctionalInterface
public interface ICapabilityProvider<O, C, T> {
    T getCapability(O object, C context);
}
