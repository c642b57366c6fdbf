// Stand-in for the game's BlockLootSubProvider (stub host; not the real one).
package net.minecraft.data.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.AlternativesEntry;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyExplosionDecay;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected static final float[] NORMAL_LEAVES_SAPLING_CHANCES = {0.05F, 0.0625F, 0.083333336F, 0.1F};
    private static final float[] NORMAL_LEAVES_STICK_CHANCES = {0.02F, 0.022222223F, 0.025F, 0.033333335F, 0.1F};

    protected final HolderLookup.Provider registries;
    protected final Set<Item> explosionResistant;
    protected final FeatureFlagSet enabledFeatures;
    protected final Map<ResourceKey<LootTable>, LootTable.Builder> map = new LinkedHashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
        this.explosionResistant = explosionResistant;
        this.enabledFeatures = enabledFeatures;
        this.registries = registries;
    }

    protected abstract void generate();

    protected Iterable<Block> getKnownBlocks() {
        return BuiltInRegistries.BLOCK;
    }

    /** Every known block needs a table, and no table may name an unknown block, as in the game. */
    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        generate();
        Set<ResourceKey<LootTable>> done = new HashSet<>();
        // Every block in the registry must have a table here; the game's version skips blocks
        // whose features are not enabled and blocks with no loot table, such as air, so
        // enabledFeatures is never read in this stub.
        for (Block block : getKnownBlocks()) {
            ResourceKey<LootTable> key = block.getLootTable();
            if (done.add(key)) {
                LootTable.Builder builder = map.remove(key);
                if (builder == null) throw new IllegalStateException(String.format(Locale.ROOT, "Missing loottable '%s' for '%s'", key.location(), BuiltInRegistries.BLOCK.getKey(block)));
                output.accept(key, builder);
            }
        }
        if (!map.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
    }

    private static String itemId(ItemLike item) {
        return String.valueOf(BuiltInRegistries.ITEM.getKey(item.asItem()));
    }

    protected void add(Block block, Function<Block, LootTable.Builder> factory) {
        add(block, factory.apply(block));
    }

    protected void add(Block block, LootTable.Builder builder) {
        map.put(block.getLootTable(), builder);
    }

    protected void dropSelf(Block block) {
        dropOther(block, block);
    }

    protected void dropOther(Block block, ItemLike drop) {
        add(block, createSingleItemTable(drop));
    }

    public LootTable.Builder createSingleItemTable(ItemLike item) {
        return LootTable.lootTable().withPool(applyExplosionCondition(item, LootPool.lootPool()
                .setRolls(ConstantValue.exactly(1.0F)).add(LootItem.lootTableItem(item))));
    }

    /**
     * Always adds the decay function; the game's version leaves items in explosionResistant
     * unchanged and decays only the rest.
     */
    protected <T extends FunctionUserBuilder<T>> T applyExplosionDecay(ItemLike item, FunctionUserBuilder<T> builder) {
        return builder.apply(ApplyExplosionDecay.explosionDecay());
    }

    /**
     * Always adds the survives-explosion condition; the game's version leaves it off for items in
     * explosionResistant.
     */
    protected <T extends ConditionUserBuilder<T>> T applyExplosionCondition(ItemLike item, ConditionUserBuilder<T> builder) {
        return builder.when(LootItemCondition.simple("minecraft:survives_explosion"));
    }

    private static LootItemCondition.Builder blockState(Block block, String property, String value) {
        return () -> {
            JsonObject json = LootItemCondition.simple("minecraft:block_state_property").build();
            json.addProperty("block", String.valueOf(BuiltInRegistries.BLOCK.getKey(block)));
            JsonObject props = new JsonObject();
            props.addProperty(property, value);
            json.add("properties", props);
            return json;
        };
    }

    private static LootItemCondition.Builder silkTouch() {
        return () -> {
            JsonObject json = LootItemCondition.simple("minecraft:match_tool").build();
            JsonObject predicate = new JsonObject();
            JsonObject enchantment = new JsonObject();
            enchantment.addProperty("enchantments", "minecraft:silk_touch");
            JsonArray list = new JsonArray();
            list.add(enchantment);
            JsonObject subs = new JsonObject();
            subs.add("minecraft:enchantments", list);
            predicate.add("predicates", subs);
            json.add("predicate", predicate);
            return json;
        };
    }

    private static LootItemCondition.Builder shears() {
        return () -> {
            JsonObject json = LootItemCondition.simple("minecraft:match_tool").build();
            JsonObject predicate = new JsonObject();
            predicate.addProperty("items", "minecraft:shears");
            json.add("predicate", predicate);
            return json;
        };
    }

    private static LootItemCondition.Builder tableBonus(float... chances) {
        return () -> {
            JsonObject json = LootItemCondition.simple("minecraft:table_bonus").build();
            json.addProperty("enchantment", "minecraft:fortune");
            JsonArray array = new JsonArray();
            for (float chance : chances) array.add(chance);
            json.add("chances", array);
            return json;
        };
    }

    protected LootTable.Builder createDoorTable(Block door) {
        return LootTable.lootTable().withPool(applyExplosionCondition(door, LootPool.lootPool()
                .setRolls(ConstantValue.exactly(1.0F))
                .add(LootItem.lootTableItem(door).when(blockState(door, "half", "lower")))));
    }

    protected LootTable.Builder createSlabItemTable(Block slab) {
        return LootTable.lootTable().withPool(LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F))
                .add(applyExplosionDecay(slab, LootItem.lootTableItem(slab)
                        .apply(SetItemCountFunction.setCount(ConstantValue.exactly(2.0F)))
                        .when(blockState(slab, "type", "double")))));
    }

    protected LootTable.Builder createSilkTouchDispatchTable(Block block, LootPoolEntryContainer.Builder<?> builder) {
        return LootTable.lootTable().withPool(LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F))
                .add(AlternativesEntry.alternatives(LootItem.lootTableItem(block).when(silkTouch()), builder)));
    }

    protected LootTable.Builder createLeavesDrops(Block leaves, Block sapling, float... chances) {
        LootItemCondition.Builder silkOrShears = shears().or(silkTouch());
        return LootTable.lootTable()
                .withPool(LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F))
                        .add(AlternativesEntry.alternatives(
                                LootItem.lootTableItem(leaves).when(silkOrShears),
                                applyExplosionCondition(leaves, LootItem.lootTableItem(sapling)).when(tableBonus(chances)))))
                .withPool(LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F)).when(silkOrShears.invert())
                        .add(applyExplosionDecay(leaves, LootItem.lootTableItem("minecraft:stick")
                                .apply(SetItemCountFunction.setCount(UniformGenerator.between(1.0F, 2.0F))))
                                .when(tableBonus(NORMAL_LEAVES_STICK_CHANCES))));
    }
}
