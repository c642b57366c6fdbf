// Stand-in for FML's IModBusEvent marker (stub host; not the real one).
package net.neoforged.fml.event;

public interface IModBusEvent {
}
