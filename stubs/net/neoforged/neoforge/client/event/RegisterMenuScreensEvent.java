// Stand-in for NeoForge's RegisterMenuScreensEvent (stub host; not the real one).
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterMenuScreensEvent extends Event implements IModBusEvent {
    /**
     * The constructor is taken raw: a lambda's menu parameter is then the plain container menu, which
     * is why callers cast it to their menu class.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void register(MenuType<?> menuType, MenuScreens.ScreenConstructor screenConstructor) {
        MenuScreens.register((MenuType) menuType, screenConstructor);
    }
}
