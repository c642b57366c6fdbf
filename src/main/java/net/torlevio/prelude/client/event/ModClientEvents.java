/*
 * Registers the perimeter fence model's layer definition on the client-only mod event bus. Models
 * that bake PerimeterFenceModel.LAYER_LOCATION depend on this registration.
 */
package net.torlevio.prelude.client.event;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.torlevio.prelude.server.security_fence.PerimeterFenceModel;

@EventBusSubscriber(modid = "prelude", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ModClientEvents {

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(PerimeterFenceModel.LAYER_LOCATION, PerimeterFenceModel::createBodyLayer);
    }
}
