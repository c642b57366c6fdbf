/*
 * Makes a bucket item that already holds water, handing the water fluid to the vanilla bucket
 * logic and declaring itself a dispensible container.
 */
package net.torlevio.prelude.server.items.common;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.DispensibleContainerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.Fluids;

public class CopperWaterBucket extends BucketItem implements DispensibleContainerItem{
    public CopperWaterBucket(Item.Properties pProperties) {
        super(Fluids.WATER, pProperties);
    }
}
