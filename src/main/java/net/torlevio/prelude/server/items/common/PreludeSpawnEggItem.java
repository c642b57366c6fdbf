/*
 * Spawn egg that runs the default placement first. When that succeeds on the server, it copies
 * each freshly spawned PreludeEntity's final size into its synced size, so clients see it.
 */
package net.torlevio.prelude.server.items.common;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.torlevio.prelude.server.entity.base.PreludeEntity;

public class PreludeSpawnEggItem extends DeferredSpawnEggItem {
    public PreludeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
        super(type, backgroundColor, highlightColor, props);
    }

    @Override
    public InteractionResult useOn(UseOnContext pContext) {
        // The parent places the mob, so the search below can find it.
        InteractionResult result = super.useOn(pContext);

        // Make sure we only trigger on the server
        if (!pContext.getLevel().isClientSide() && result.consumesAction() && pContext.getLevel() instanceof ServerLevel level) {
            // Search for newly spawned entities around the clicked block
            AABB range = new AABB(pContext.getClickedPos()).inflate(2.0D);
            // Only entities under five ticks old match, so nearby older PreludeEntities keep their
            // size.
            List<PreludeEntity> list = level.getEntitiesOfClass(PreludeEntity.class, range, entity -> entity.tickCount < 5);

            // Update their synced size
            for (PreludeEntity entity : list) {
                // SYNCED_SIZE is entity data, which the game sends to clients.
                entity.getEntityData().set(PreludeEntity.SYNCED_SIZE, entity.getFinalSize());
            }
        }

        // Return whatever the default behavior resulted in
        return result;
    }
}
