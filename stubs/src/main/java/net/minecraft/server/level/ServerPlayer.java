// Stand-in for Minecraft's ServerPlayer: the server's copy of a player, linked to its client.
package net.minecraft.server.level;

import net.minecraft.network.Connection;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	/** Set by the loader when the player's client joins. */
	public Connection connection;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}
}
