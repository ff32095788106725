/*
 * Carries a nano smelting screen's button press to the server and carries it out there. The
 * payload is a button number and the block's x, y, z, encoded as four ints in field order.
 * handleData handles only server-bound packets, deferring handleButtonAction to the game thread
 * and dropping the connection if it fails. registerMessage registers it with BwcMod at common
 * setup. Button 0 returns to the nano main menu on that block.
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
import net.galtavan.bwc.world.inventory.BwcMenu;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record NanoSmeltingMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * The path under bwc is this payload's id; each nano menu message here uses a different path.
	 */
	public static final Type<NanoSmeltingMenuButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("bwc", "nano_smelting_menu_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, NanoSmeltingMenuButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, NanoSmeltingMenuButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new NanoSmeltingMenuButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<NanoSmeltingMenuButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final NanoSmeltingMenuButtonMessage message, final IPayloadContext context) {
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
		// Presses aimed at a position in an unloaded chunk are ignored.
		if (!world.hasChunkAt(pos))
			return;
		// The player must be in some screen other than their inventory, that screen must pass
		// stillValid, and the block must be within 4.0 reach.
		if (entity.containerMenu == entity.inventoryMenu || !entity.containerMenu.stillValid(entity) || !entity.canInteractWithBlock(pos, 4.0))
			return;
		if (buttonID == 0)
			BwcMenu.open(entity, pos, BwcModMenus.NANO_MAIN_MENU, "NanoMainMenu");
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BwcMod.addNetworkMessage(NanoSmeltingMenuButtonMessage.TYPE, NanoSmeltingMenuButtonMessage.STREAM_CODEC, NanoSmeltingMenuButtonMessage::handleData);
	}
}
