/*
 * Server-side handling of the ATM card PIN screen's buttons. The four-int payload carries the
 * button index and block position. handleData queues the work on the main thread for server-bound
 * packets only. After the chunk, menu and reach checks, button 0 compares the entered PIN with the
 * player's stored PinNumber and opens the main menu only on a match; button 1 closes the screen.
 * pinMatches reads the entry from the open menu through BwcModMenus.MenuAccessor, so it depends on
 * that menu still being the one open when the queued work runs.
 */
package net.galtavan.bwc.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.galtavan.bwc.BwcMod;
import net.galtavan.bwc.init.BwcModMenus;
import net.galtavan.bwc.network.BwcModVariables;
import net.galtavan.bwc.procedures.ATMCloseGUIProcedure;
import net.galtavan.bwc.procedures.ATMOpenMainMenuProcedure;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record ATMCardPinButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<ATMCardPinButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("bwc", "atm_card_pin_buttons"));
	/**
	 * Write and read order must stay buttonID, x, y, z on both sides.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ATMCardPinButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ATMCardPinButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ATMCardPinButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ATMCardPinButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Any exception thrown by the queued handler ends the player's connection, with its message
	 * shown as the reason.
	 */
	public static void handleData(final ATMCardPinButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		BlockPos pos = new BlockPos(x, y, z);
		// No action at all while the block's chunk isn't loaded.
		if (!world.hasChunkAt(pos))
			return;
		// Needs an open non-inventory menu that is still valid, and the block within 4.0 reach.
		if (entity.containerMenu == entity.inventoryMenu || !entity.containerMenu.stillValid(entity) || !entity.canInteractWithBlock(pos, 4.0))
			return;
		// A wrong or unreadable PIN leaves the screen open as it is.
		if (buttonID == 0)
			if (pinMatches(entity)) ATMOpenMainMenuProcedure.execute(world, x, y, z, entity);
		// Button 1 closes without any PIN check; other indexes are ignored.
		if (buttonID == 1)
			ATMCloseGUIProcedure.execute(entity);
	}

	/** Whether the PIN typed into the menu's text field is the player's PIN. */
	private static boolean pinMatches(Player entity) {
		try {
			// Reads menu state "pin" and compares its parsed double exactly with PinNumber, so
			// "1234" and "1234.0" both match 1234.0; a menu lacking MenuAccessor gives false.
			return entity.containerMenu instanceof BwcModMenus.MenuAccessor menu && Double.parseDouble(menu.getMenuState(0, "pin", "")) == entity.getData(BwcModVariables.PLAYER_VARIABLES).PinNumber;
		} catch (NumberFormatException e) {
			// Text that parseDouble rejects counts as a mismatch instead of propagating and
			// disconnecting the player.
			return false;
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BwcMod.addNetworkMessage(ATMCardPinButtonMessage.TYPE, ATMCardPinButtonMessage.STREAM_CODEC, ATMCardPinButtonMessage::handleData);
	}
}
