// Stand-in for Minecraft's LocalPlayer: the client's own player; closing its menu tells the server
// to close its menu too.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.Connection;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	/** Set by the loader when the client joins. */
	public Connection connection;

	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	@Override
	public void closeContainer() {
		clientSideCloseContainer();
		if (connection != null)
			connection.send(() -> {
				if (connection.serverPlayer.containerMenu != connection.serverPlayer.inventoryMenu)
					connection.serverPlayer.closeContainer();
			});
	}

	/** The menu and its screen close on the client only. */
	public void clientSideCloseContainer() {
		super.closeContainer();
		if (Minecraft.getInstance().player == this)
			Minecraft.getInstance().setScreen(null);
	}
}
