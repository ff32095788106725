// Stand-in for NeoForge's PacketDistributor: sends a payload through its registered codec to the
// other side's player, whose handler runs once the sending code has returned.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		if (player.connection != null)
			for (CustomPacketPayload each : all(payload, payloads))
				deliver(each, new IPayloadContext(PacketFlow.CLIENTBOUND, player.connection.clientPlayer, player.connection));
	}

	public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload) {
		for (Player player : level.players())
			sendToPlayer((ServerPlayer) player, payload);
	}

	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Connection connection = Minecraft.getInstance().player.connection;
		for (CustomPacketPayload each : all(payload, payloads))
			deliver(each, new IPayloadContext(PacketFlow.SERVERBOUND, connection.serverPlayer, connection));
	}

	private static java.util.List<CustomPacketPayload> all(CustomPacketPayload payload, CustomPacketPayload[] payloads) {
		java.util.List<CustomPacketPayload> all = new java.util.ArrayList<>(java.util.List.of(payloads));
		all.add(0, payload);
		return all;
	}

	private static void deliver(CustomPacketPayload payload, IPayloadContext context) {
		PayloadRegistrar.Registered registered = PayloadRegistrar.PAYLOADS.get(payload.type().id());
		if (registered == null)
			throw new IllegalStateException("Unregistered payload " + payload.type().id());
		// The buffer is built with RegistryAccess.EMPTY, whereas NeoForge encodes with the
		// connection's registry access.
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.EMPTY);
		registered.codec().encode(buffer, payload);
		context.connection().send(() -> registered.handler().handle(registered.codec().decode(buffer), context));
	}
}
