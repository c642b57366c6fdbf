/*
 * Supplies the client with the mesh of each egg model and of the herring. Each model's layer
 * location is paired with the static factory that builds its layer definition. The loader calls
 * the handler on the mod bus during renderer setup. A renderer that later bakes one of these
 * locations finds a mesh only if it was registered here.
 */
package net.torlevio.prelude.client.CreaturesMR.non_prehistoric;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.torlevio.prelude.client.CreaturesMR.non_prehistoric.eggs.common_old.CommonEggModel;
import net.torlevio.prelude.client.CreaturesMR.non_prehistoric.eggs.models.BigEggModel;
import net.torlevio.prelude.client.CreaturesMR.non_prehistoric.eggs.models.SmallEggModel;
import net.torlevio.prelude.client.CreaturesMR.non_prehistoric.eggs.models.ThinEggModel;
import net.torlevio.prelude.client.CreaturesMR.non_prehistoric.herring.HerringModel;

/**
 * Client-only, since layer definitions exist only on the client.
 */
@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class NonPrehistoricModelLayers {
    /**
     * The factories are passed as suppliers and the event calls them, not this method. Each
     * location appears once.
     */
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event)
    {
        event.registerLayerDefinition(SmallEggModel.LAYER_LOCATION, SmallEggModel::createBodyLayer);
        event.registerLayerDefinition(BigEggModel.LAYER_LOCATION, BigEggModel::createBodyLayer);
        event.registerLayerDefinition(ThinEggModel.LAYER_LOCATION, ThinEggModel::createBodyLayer);
        // CommonEggModel and HerringModel name their factory getLayerDefinition, while the other
        // three use createBodyLayer. All five build a 32x32 texture layer.
        event.registerLayerDefinition(CommonEggModel.LAYER_LOCATION, CommonEggModel::getLayerDefinition);
        event.registerLayerDefinition(HerringModel.LAYER_LOCATION, HerringModel::getLayerDefinition);
    }
}
