/*
 * Server-side handling of the ATM deposit screen's six buttons. The payload carries the button
 * index and the ATM's block position as four ints. handleData accepts only server-bound packets
 * and runs the work on the main thread. handleButtonAction drops the press when the chunk is
 * unloaded, when no valid non-inventory menu is open, or when the block is beyond 4.0 reach. It
 * then picks exactly one procedure by index: five deposit procedures, or a return through
 * ATMOpenMainMenuProcedure. Each procedure gets the level, the coordinates and the player.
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
import net.galtavan.bwc.procedures.ATMDepositCopperProcedure;
import net.galtavan.bwc.procedures.ATMDepositDiamondProcedure;
import net.galtavan.bwc.procedures.ATMDepositGoldProcedure;
import net.galtavan.bwc.procedures.ATMDepositNetheriteProcedure;
import net.galtavan.bwc.procedures.ATMDepositSilverProcedure;
import net.galtavan.bwc.procedures.ATMOpenMainMenuProcedure;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record ATMDepositButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<ATMDepositButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("bwc", "atm_deposit_buttons"));
	/**
	 * Encoder and decoder both use the order buttonID, x, y, z; changing one without the other
	 * garbles the message.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ATMDepositButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ATMDepositButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ATMDepositButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ATMDepositButtonMessage> type() {
		return TYPE;
	}

	/**
	 * The client-bound direction is dropped. If a deposit procedure throws, the sender is
	 * disconnected with that exception's message.
	 */
	public static void handleData(final ATMDepositButtonMessage message, final IPayloadContext context) {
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
		// A press is ignored while the block's chunk is unloaded.
		if (!world.hasChunkAt(pos))
			return;
		// These checks run before any deposit procedure, so a press without a valid open menu or
		// within 4.0 reach never reaches one.
		if (entity.containerMenu == entity.inventoryMenu || !entity.containerMenu.stillValid(entity) || !entity.canInteractWithBlock(pos, 4.0))
			return;
		// Indexes map 0 copper, 1 silver, 2 gold, 3 diamond, 4 netherite; the separate ifs test
		// distinct values, so at most one procedure runs per press.
		if (buttonID == 0)
			ATMDepositCopperProcedure.execute(world, x, y, z, entity);
		if (buttonID == 1)
			ATMDepositSilverProcedure.execute(world, x, y, z, entity);
		if (buttonID == 2)
			ATMDepositGoldProcedure.execute(world, x, y, z, entity);
		if (buttonID == 3)
			ATMDepositDiamondProcedure.execute(world, x, y, z, entity);
		if (buttonID == 4)
			ATMDepositNetheriteProcedure.execute(world, x, y, z, entity);
		// Button 5 leaves for the main menu; negative indexes or ones above 5 do nothing.
		if (buttonID == 5)
			ATMOpenMainMenuProcedure.execute(world, x, y, z, entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BwcMod.addNetworkMessage(ATMDepositButtonMessage.TYPE, ATMDepositButtonMessage.STREAM_CODEC, ATMDepositButtonMessage::handleData);
	}
}
