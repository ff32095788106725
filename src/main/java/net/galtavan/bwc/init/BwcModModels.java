/*
 * Client-only mod bus listener that registers the Modelion_core layer definition, so its
 * LAYER_LOCATION resolves to the mesh built by createBodyLayer when entity renderers are set up.
 */
package net.galtavan.bwc.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.galtavan.bwc.client.model.Modelion_core;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BwcModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelion_core.LAYER_LOCATION, Modelion_core::createBodyLayer);
	}
}
