package net.torlevio.prelude.server.items;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeModeTab {
    
        /**
         * Created once, when this class is first loaded.
         */
        public static final CreativeModeTab PRELUDE_TAB = new CreativeModeTab("prelude_tab") {

            @Override
            public ItemStack m_6976_ ()
            {
                // Built fresh on every call; the item must already be registered.
                return new ItemStack(PreludeItems.DISC_DRIVE.get());
            }
    
        };
    
}
