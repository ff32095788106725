/*
 * Server-side handling of the ATM change-PIN screen. The payload is the button index plus the
 * block position, encoded as four ints. handleData accepts only server-bound packets and defers
 * the work to the main thread. After the chunk, menu and reach checks, button 0 stores the entered
 * number as the player's PinNumber and opens the main menu only if that succeeded; button 1
 * switches to ATM_OTHER_GUI at the same position. setPin reads the entry through
 * BwcModMenus.MenuAccessor on whatever menu the player has open at that moment.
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
import net.galtavan.bwc.procedures.ATMOpenMainMenuProcedure;
import net.galtavan.bwc.world.inventory.BwcMenu;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record ATMChangePinButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<ATMChangePinButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("bwc", "atm_change_pin_buttons"));
	/**
	 * The field order buttonID, x, y, z must match between the writer and the reader.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ATMChangePinButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ATMChangePinButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ATMChangePinButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ATMChangePinButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Only server-bound packets are handled; a throwing handler disconnects the sender, using the
	 * exception text as the reason.
	 */
	public static void handleData(final ATMChangePinButtonMessage message, final IPayloadContext context) {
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
		// Unloaded chunk: the press is dropped.
		if (!world.hasChunkAt(pos))
			return;
		// The press is dropped unless a still-valid, non-inventory menu is open and the block is
		// within 4.0 reach.
		if (entity.containerMenu == entity.inventoryMenu || !entity.containerMenu.stillValid(entity) || !entity.canInteractWithBlock(pos, 4.0))
			return;
		if (buttonID == 0)
			if (setPin(entity)) ATMOpenMainMenuProcedure.execute(world, x, y, z, entity);
		// Button 1 opens the other menu without touching the PIN; indexes besides 0 and 1 do
		// nothing.
		if (buttonID == 1)
			BwcMenu.open(entity, pos, BwcModMenus.ATM_OTHER_GUI, "ATMOtherGUI");
	}

	/** Makes the number typed into the menu's text field the player's PIN; false when it is no number. */
	private static boolean setPin(Player entity) {
		try {
			// With a menu that doesn't implement MenuAccessor, nothing is written and false is
			// returned.
			if (!(entity.containerMenu instanceof BwcModMenus.MenuAccessor menu))
				return false;
			BwcModVariables.PlayerVariables _vars = entity.getData(BwcModVariables.PLAYER_VARIABLES);
			// Parsing finishes before the assignment, so rejected text leaves the old PIN in
			// place; "0042" is stored as 42.0.
			_vars.PinNumber = Double.parseDouble(menu.getMenuState(0, "new_pin", ""));
			// Called only after a successful write; a failed parse reaches no sync.
			_vars.syncPlayerVariables(entity);
			return true;
		} catch (NumberFormatException e) {
			// Non-numeric entry is reported as false rather than thrown, so the player stays
			// connected.
			return false;
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BwcMod.addNetworkMessage(ATMChangePinButtonMessage.TYPE, ATMChangePinButtonMessage.STREAM_CODEC, ATMChangePinButtonMessage::handleData);
	}
}
