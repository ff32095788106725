/*
 * Mirrors one named screen element's state between client and server, so the open menu on each
 * side holds the same values. The codec writes the element type and name, then a kind tag (0 text,
 * 1 flag, 2 number) and the value. handleMenuState runs for either direction on the main thread
 * and stores the value only if the player's open menu implements BwcModMenus.MenuAccessor. On the
 * client it also pushes the value to the current screen when that screen implements
 * BwcModScreens.ScreenAccessor. registerMessage registers the payload during common setup.
 */
package net.galtavan.bwc.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.galtavan.bwc.BwcMod;
import net.galtavan.bwc.init.BwcModMenus;
import net.galtavan.bwc.init.BwcModScreens;

/**
 * Carries the state of one screen element (a text, a flag or a number) to the other side, where it
 * is stored in the open menu under "type:name".
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {
	public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("bwc", "menustate_update"));
	/**
	 * elementState must be a String, a Boolean or a Number. Any Number is sent as a double, so an
	 * Integer 5 is read back on the other side as the Double 5.0.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuStateUpdateMessage message) -> {
		buffer.writeInt(message.elementType);
		buffer.writeUtf(message.name);
		if (message.elementState instanceof String stringState) {
			buffer.writeInt(0);
			buffer.writeUtf(stringState);
		} else if (message.elementState instanceof Boolean logicState) {
			buffer.writeInt(1);
			buffer.writeBoolean(logicState);
		} else {
			buffer.writeInt(2);
			buffer.writeDouble(((Number) message.elementState).doubleValue());
		}
	}, (RegistryFriendlyByteBuf buffer) -> {
		int elementType = buffer.readInt();
		String name = buffer.readUtf();
		int kind = buffer.readInt();
		// The kind tag picks the reader; any tag other than 0 or 1 is read as a double, matching
		// the encoder's final branch.
		Object elementState = kind == 0 ? buffer.readUtf() : kind == 1 ? (Object) buffer.readBoolean() : (Object) buffer.readDouble();
		return new MenuStateUpdateMessage(elementType, name, elementState);
	});

	@Override
	public Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	public static void handleMenuState(final MenuStateUpdateMessage message, final IPayloadContext context) {
		// The key joins element type and name, so elementType 2 with name "amount" is stored as
		// "2:amount", and a later message with the same pair overwrites it. Nothing happens if the
		// player has no matching menu open.
		context.enqueueWork(() -> {
			if (context.player().containerMenu instanceof BwcModMenus.MenuAccessor menu) {
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
				// The flow test comes first, so Minecraft.getInstance() is evaluated only when
				// handling a clientbound packet on the client.
				if (context.flow() == PacketFlow.CLIENTBOUND && Minecraft.getInstance().screen instanceof BwcModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(message.elementType, message.name, message.elementState);
			}
		});
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BwcMod.addNetworkMessage(MenuStateUpdateMessage.TYPE, MenuStateUpdateMessage.STREAM_CODEC, MenuStateUpdateMessage::handleMenuState);
	}
}
