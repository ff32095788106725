/*
 * Carries a button press from the ATM withdrawal screen to the server as a button number plus a
 * block position, and turns it into an ATM action there. The stream codec packs four ints,
 * handleData accepts only server-bound copies and queues handleButtonAction on the main thread,
 * and that method checks the chunk, the open menu and reach before choosing a procedure by number.
 * registerMessage hands the type, codec and handler to BwcMod during common setup.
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
import net.galtavan.bwc.procedures.ATMCloseGUIProcedure;
import net.galtavan.bwc.procedures.ATMOpenMainMenuProcedure;
import net.galtavan.bwc.procedures.ATMOpenTransferGUIProcedure;
import net.galtavan.bwc.procedures.ATMWithdrawCopperProcedure;
import net.galtavan.bwc.procedures.ATMWithdrawDiamondProcedure;
import net.galtavan.bwc.procedures.ATMWithdrawGoldProcedure;
import net.galtavan.bwc.procedures.ATMWithdrawIronProcedure;
import net.galtavan.bwc.procedures.ATMWithdrawNetheriteProcedure;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record ATMWithdrawalGuiButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * The identifier this payload is registered under; both sides must use the same one for
	 * packets to be matched to this record.
	 */
	public static final Type<ATMWithdrawalGuiButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("bwc", "atm_withdrawal_gui_buttons"));

	/**
	 * Writes button, x, y, z as four ints; the reader below takes them back in the same order, so
	 * the two halves must change together.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ATMWithdrawalGuiButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ATMWithdrawalGuiButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ATMWithdrawalGuiButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
	@Override
	public Type<ATMWithdrawalGuiButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ATMWithdrawalGuiButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork moves the action onto the main thread; if it throws, the connection is
			// closed with the exception message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Each ID from 0 to 7 runs one procedure with the same world position and player; any other ID
	 * passes the checks and does nothing. For example, 1 withdraws copper and 6 closes the screen
	 * without using the position.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		BlockPos pos = new BlockPos(x, y, z);
		// ignore positions whose chunk is not loaded
		if (!world.hasChunkAt(pos))
			return;
		// only act while the player has a menu open that is still valid and the block is within reach
		if (entity.containerMenu == entity.inventoryMenu || !entity.containerMenu.stillValid(entity) || !entity.canInteractWithBlock(pos, 4.0))
			return;
		if (buttonID == 0) {

			ATMOpenMainMenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			ATMWithdrawCopperProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			ATMWithdrawDiamondProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			ATMWithdrawNetheriteProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			ATMWithdrawGoldProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			ATMWithdrawIronProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {

			ATMCloseGUIProcedure.execute(entity);
		}
		if (buttonID == 7) {

			ATMOpenTransferGUIProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Runs once on common setup, so the payload is registered before any screen can send it.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BwcMod.addNetworkMessage(ATMWithdrawalGuiButtonMessage.TYPE, ATMWithdrawalGuiButtonMessage.STREAM_CODEC, ATMWithdrawalGuiButtonMessage::handleData);
	}
}
