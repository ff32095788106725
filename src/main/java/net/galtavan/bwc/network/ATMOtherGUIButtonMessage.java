/*
 * Handles presses on the ATM "other" screen on the server, routing each button index to a further
 * ATM screen or procedure for the same block. The packet is four ints, buttonID then the position.
 * handleData queues handleButtonAction on the main thread for serverbound packets only. Ids 0, 1
 * and 3 open the change-pin, credit and transaction-type menus through BwcMenu.open. Id 2 calls
 * ATMOpenTransferGUIProcedure and id 4 calls ATMOpenMainMenuProcedure. registerMessage registers
 * the payload on common setup.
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
import net.galtavan.bwc.procedures.ATMOpenMainMenuProcedure;
import net.galtavan.bwc.procedures.ATMOpenTransferGUIProcedure;
import net.galtavan.bwc.world.inventory.BwcMenu;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record ATMOtherGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<ATMOtherGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("bwc", "atm_other_gui_buttons"));
	/**
	 * Both lambdas must agree on the order buttonID, x, y, z; each value is a plain 4-byte int.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ATMOtherGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ATMOtherGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ATMOtherGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ATMOtherGUIButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Only the server acts on this payload; if the queued action throws, the client is
	 * disconnected with the exception's message.
	 */
	public static void handleData(final ATMOtherGUIButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * The loaded-chunk, open-menu, validity and reach checks (4.0 extra distance) all have to pass
	 * first. Unlike ids 0, 1 and 3, which open a menu directly, ids 2 and 4 hand the world,
	 * coordinates and player to a procedure. Ids outside 0 to 4 fall through every branch.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		BlockPos pos = new BlockPos(x, y, z);
		if (!world.hasChunkAt(pos))
			return;
		if (entity.containerMenu == entity.inventoryMenu || !entity.containerMenu.stillValid(entity) || !entity.canInteractWithBlock(pos, 4.0))
			return;
		if (buttonID == 0)
			BwcMenu.open(entity, pos, BwcModMenus.ATM_CHANGE_PIN, "ATMChangePin");
		if (buttonID == 1)
			BwcMenu.open(entity, pos, BwcModMenus.ATM_CREDIT_GUI, "ATMCreditGUI");
		if (buttonID == 2)
			ATMOpenTransferGUIProcedure.execute(world, x, y, z, entity);
		if (buttonID == 3)
			BwcMenu.open(entity, pos, BwcModMenus.ATM_TRANSACTION_TYPE, "ATMTransactionType");
		if (buttonID == 4)
			ATMOpenMainMenuProcedure.execute(world, x, y, z, entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BwcMod.addNetworkMessage(ATMOtherGUIButtonMessage.TYPE, ATMOtherGUIButtonMessage.STREAM_CODEC, ATMOtherGUIButtonMessage::handleData);
	}
}
