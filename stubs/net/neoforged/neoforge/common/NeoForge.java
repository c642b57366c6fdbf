// Stand-in for NeoForge's NeoForge class (stub host; not the real one).
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.IModBusEvent;

public class NeoForge {
    static {
        // The bus logs through log4j; without an implementation on the classpath use its simple logger quietly.
        if (System.getProperty("log4j2.loggerContextFactory") == null) {
            System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        }
    }

    /** The game bus; mod-bus events are refused on it. A listener's exception reaches the poster. */
    public static final IEventBus EVENT_BUS = BusBuilder.builder()
            .setExceptionHandler((bus, event, listeners, index, throwable) -> { })
            .classChecker(type -> {
                if (IModBusEvent.class.isAssignableFrom(type)) {
                    throw new IllegalArgumentException(type + " is a mod-bus event and cannot go on the game bus");
                }
            }).build();
}
