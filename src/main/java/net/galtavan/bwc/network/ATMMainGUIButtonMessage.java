/*
 * Relays presses on the ATM main screen to the server, where each button index selects the next
 * ATM screen for the same block position. The four-int codec carries the index and position.
 * handleData runs only for serverbound packets and defers to handleButtonAction on the main
 * thread, which validates before dispatching. Indexes 0 to 4 open the withdrawal, deposit,
 * balance, exchange and other menus through BwcMenu.open, and 5 calls ATMCloseGUIProcedure.
 * registerMessage wires the payload in at common setup.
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
import net.galtavan.bwc.procedures.ATMCloseGUIProcedure;
import net.galtavan.bwc.world.inventory.BwcMenu;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record ATMMainGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<ATMMainGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("bwc", "atm_main_gui_buttons"));
	/**
	 * Field order on the wire is buttonID, x, y, z; the decoder relies on reading them back in
	 * exactly that order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ATMMainGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ATMMainGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ATMMainGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ATMMainGUIButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Clientbound copies are ignored; an exception from the queued action ends the connection with
	 * its message.
	 */
	public static void handleData(final ATMMainGUIButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Before the index is looked at, the press must come from a loaded chunk, with a still-valid
	 * container menu other than the inventory open, and the block in reach using 4.0 as the extra
	 * distance. The ids are matched by separate ifs, but they are distinct, so at most one branch
	 * runs; for example buttonID 3 opens only ATMExchange, and 6 or a negative id does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		BlockPos pos = new BlockPos(x, y, z);
		if (!world.hasChunkAt(pos))
			return;
		if (entity.containerMenu == entity.inventoryMenu || !entity.containerMenu.stillValid(entity) || !entity.canInteractWithBlock(pos, 4.0))
			return;
		if (buttonID == 0)
			BwcMenu.open(entity, pos, BwcModMenus.ATM_WITHDRAWAL_GUI, "ATMWithdrawalGui");
		if (buttonID == 1)
			BwcMenu.open(entity, pos, BwcModMenus.ATM_DEPOSIT, "ATMDeposit");
		if (buttonID == 2)
			BwcMenu.open(entity, pos, BwcModMenus.ATM_BALANCE_GUI, "ATMBalanceGUI");
		if (buttonID == 3)
			BwcMenu.open(entity, pos, BwcModMenus.ATM_EXCHANGE, "ATMExchange");
		if (buttonID == 4)
			BwcMenu.open(entity, pos, BwcModMenus.ATM_OTHER_GUI, "ATMOtherGUI");
		if (buttonID == 5)
			ATMCloseGUIProcedure.execute(entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BwcMod.addNetworkMessage(ATMMainGUIButtonMessage.TYPE, ATMMainGUIButtonMessage.STREAM_CODEC, ATMMainGUIButtonMessage::handleData);
	}
}
