/*
 * Defines a crop block that grows up to age 6 and names the cooksonia spores item as its seed.
 */
package net.torlevio.prelude.server.blocks.common;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.torlevio.prelude.server.items.PreludeItems;

public class CooksoniaPlantBlock extends CropBlock {
    public static final IntegerProperty AGE = BlockStateProperties.AGE_3;

    public CooksoniaPlantBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    public int getMaxAge() {
        // CropBlock treats a state whose age reaches this value as mature, so random growth and
        // bone meal stop there.
        return 6;
    }

    @Override
    protected ItemLike getBaseSeedId() {
        // Resolved on each call instead of being stored in a field.
        return PreludeItems.COOKSONIA_SPORES.get();
    }
}
