// Stand-in for the game's menu -> screen registry (stub host; not the real one).
package net.minecraft.client.gui.screens;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public final class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new LinkedHashMap<>();

    private MenuScreens() {}

    public static synchronized <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void register(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
        if (SCREENS.put(type, constructor) != null) {
            throw new IllegalStateException("Duplicate attempt to register screen for " + type);
        }
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends AbstractContainerMenu> ScreenConstructor<T, ?> getConstructor(MenuType<T> type) {
        return (ScreenConstructor<T, ?>) SCREENS.get(type);
    }

    /** The client's part of opening a menu: the type's own menu for the client player, then its registered screen. */
    public static <T extends AbstractContainerMenu> void create(MenuType<T> type, Minecraft mc, int containerId, Component title) {
        ScreenConstructor<T, ?> constructor = getConstructor(type);
        // A type with no registered screen returns silently here, while the game logs a warning
        // first.
        if (constructor == null) return;
        T menu = type.create(containerId, mc.player.getInventory());
        Screen screen = constructor.create(menu, mc.player.getInventory(), title);
        mc.player.containerMenu = menu;
        mc.setScreen(screen);
    }

    @FunctionalInterface
    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
        U create(T menu, Inventory inventory, Component title);
    }
}
