package net.torlevio.prelude.server.items;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeModeTab {
    
        /**
         * Created once, when this class is first loaded.
         */
        public static final CreativeModeTab PRELUDE_TAB = CreativeModeTab.builder()
                .title(Component.translatable("itemGroup.prelude_tab"))
                // Built when the tab first shows its icon; the item must be registered by then.
                .icon(() -> new ItemStack(PreludeItems.DISC_DRIVE.get()))
                .build();
    
}
