// Stand-in for Minecraft's Connection: the link between the server player and its client player.
package net.minecraft.network;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class Connection {
	public final ServerPlayer serverPlayer;
	public final LocalPlayer clientPlayer;
	/** Why the connection was closed, or null while it is open. */
	public Component disconnectReason;

	public Connection(ServerPlayer serverPlayer, LocalPlayer clientPlayer) {
		this.serverPlayer = serverPlayer;
		this.clientPlayer = clientPlayer;
	}

	public void disconnect(Component reason) {
		disconnectReason = reason;
	}
}
