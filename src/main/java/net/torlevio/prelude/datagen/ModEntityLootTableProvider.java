/*
 * Gives the juravenator egg entity type a loot table that drops one to three custom egg items, and
 * tells the base provider that this is the only entity type it should expect a table for.
 */
package net.torlevio.prelude.datagen;

import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.EntityLootSubProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.torlevio.prelude.server.entity.EggInit;
import net.torlevio.prelude.server.items.PreludeItems;

public class ModEntityLootTableProvider extends EntityLootSubProvider {
    public ModEntityLootTableProvider(HolderLookup.Provider lookup) {
        super(FeatureFlags.DEFAULT_FLAGS, lookup);
    }

    @Override
    protected Stream<EntityType<?>> getKnownEntityTypes() {
        // Only the types that generate() gives a table are listed.
        return Stream.of(EggInit.JURAVENATOR_EGG.get());
    }

    @Override
    public void generate() {
       // The table has one pool rolled once. The uniform 1.0 to 3.0 count is read as whole
       // numbers, so each drop yields 1, 2 or 3 eggs.
       add(EggInit.JURAVENATOR_EGG.get(), LootTable.lootTable()
               .withPool(LootPool.lootPool()
                       .setRolls(ConstantValue.exactly(1))
                       .add(LootItem.lootTableItem(PreludeItems.JURAVENATOR_CUSTOM_EGG.get())
                               .apply(SetItemCountFunction.setCount(UniformGenerator.between(1.0f, 3.0f))))
               )
       );
    }
}
