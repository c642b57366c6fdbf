/*
 * Registers eleven menu types under the prelude namespace through one deferred register. Each type
 * has a factory that builds a bare menu from a window id and the player's inventory. The register
 * must be attached to the mod event bus through register before registration runs. Only then do
 * the Supplier fields resolve, and every menu constructor reads its own type through one of them,
 * so no menu can be built earlier.
 */
package net.torlevio.prelude.server.screens;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.torlevio.prelude.server.screens.menu.AnalyzerMenu;
import net.torlevio.prelude.server.screens.menu.CpuPressMenu;
import net.torlevio.prelude.server.screens.menu.CrusherMenu;
import net.torlevio.prelude.server.screens.menu.GeneratorMenu;
import net.torlevio.prelude.server.screens.menu.GrowthChamberMenu;
import net.torlevio.prelude.server.screens.menu.IncubatorMenu;
import net.torlevio.prelude.server.screens.menu.IndustrialCrusherMenu;
import net.torlevio.prelude.server.screens.menu.RessonateMenu;
import net.torlevio.prelude.server.screens.menu.SeedrMenu;
import net.torlevio.prelude.server.screens.menu.TabletMenu;
import net.torlevio.prelude.server.screens.menu.VatMenu;

/**
 * Menu types; each makes its menu for the opening player's inventory.
 */
public class ModMenuTypes {
    /**
     * Registry names become prelude:<name>, so renaming an entry changes that menu type's registry
     * id.
     */
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "prelude");

    /**
     * Each factory builds its menu from the id and inventory alone, so the client copy carries no
     * state beyond what the menu's own constructor sets up.
     */
    public static final Supplier<MenuType<AnalyzerMenu>> ANALYZER_MENU = MENUS.register("analyzer_menu",
            () -> IMenuTypeExtension.create((id, inventory, buf) -> new AnalyzerMenu(id, inventory)));
    public static final Supplier<MenuType<VatMenu>> VAT_MENU = MENUS.register("vat_menu",
            () -> IMenuTypeExtension.create((id, inventory, buf) -> new VatMenu(id, inventory)));
    public static final Supplier<MenuType<CrusherMenu>> CRUSHER_MENU = MENUS.register("crusher_menu",
            () -> IMenuTypeExtension.create((id, inventory, buf) -> new CrusherMenu(id, inventory)));
    public static final Supplier<MenuType<IncubatorMenu>> INCUBATOR_MENU = MENUS.register("incubator_menu",
            () -> IMenuTypeExtension.create((id, inventory, buf) -> new IncubatorMenu(id, inventory)));
    public static final Supplier<MenuType<IndustrialCrusherMenu>> INDUSTRIAL_CRUSHER_MENU = MENUS.register("industrial_crusher_menu",
            () -> IMenuTypeExtension.create((id, inventory, buf) -> new IndustrialCrusherMenu(id, inventory)));
    public static final Supplier<MenuType<GeneratorMenu>> GENERATOR_MENU = MENUS.register("generator_menu",
            () -> IMenuTypeExtension.create((id, inventory, buf) -> new GeneratorMenu(id, inventory)));
    public static final Supplier<MenuType<SeedrMenu>> SEEDR_MENU = MENUS.register("seedr_menu",
            () -> IMenuTypeExtension.create((id, inventory, buf) -> new SeedrMenu(id, inventory)));
    public static final Supplier<MenuType<GrowthChamberMenu>> GROWTH_CHAMBER_MENU = MENUS.register("growth_chamber_menu",
            () -> IMenuTypeExtension.create((id, inventory, buf) -> new GrowthChamberMenu(id, inventory)));
    public static final Supplier<MenuType<RessonateMenu>> RESSONATE_MENU = MENUS.register("ressonate_menu",
            () -> IMenuTypeExtension.create((id, inventory, buf) -> new RessonateMenu(id, inventory)));
    /**
     * CPU_MENU is the field the CpuPressMenu constructor reads; its field name and registry path
     * differ from the class name.
     */
    public static final Supplier<MenuType<CpuPressMenu>> CPU_MENU = MENUS.register("cpu_menu",
            () -> IMenuTypeExtension.create((id, inventory, buf) -> new CpuPressMenu(id, inventory)));
    /**
     * TabletItem opens this menu through a SimpleMenuProvider on the server; the client-side menu
     * comes from this factory.
     */
    public static final Supplier<MenuType<TabletMenu>> TABLET_MENU = MENUS.register("tablet_menu",
            () -> IMenuTypeExtension.create((id, inventory, buf) -> new TabletMenu(id, inventory)));

    /**
     * Call once while the mod is being constructed, with the mod event bus; the lambdas above run
     * only when that bus fires the menu registry event.
     */
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
