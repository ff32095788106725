// Stand-in for Minecraft's Connection: the link between the server player and its client player.
// What one side sends is handled on the other once the sending code has returned, in sending order.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class Connection {
	public final ServerPlayer serverPlayer;
	public final LocalPlayer clientPlayer;
	/** Why the connection was closed, or null while it is open. */
	public Component disconnectReason;
	/** What was sent and is not handled yet, in sending order. */
	private final Queue<Runnable> sent = new ArrayDeque<>();

	public Connection(ServerPlayer serverPlayer, LocalPlayer clientPlayer) {
		this.serverPlayer = serverPlayer;
		this.clientPlayer = clientPlayer;
	}

	/** Sends: the other side runs the handling when the connection is next flushed. */
	public void send(Runnable handling) {
		sent.add(handling);
	}

	/** The other side handles everything sent, in order, and what that sends in turn; true if there was any. */
	public boolean flush() {
		boolean handled = false;
		for (Runnable next; (next = sent.poll()) != null; handled = true)
			next.run();
		return handled;
	}

	public void disconnect(Component reason) {
		disconnectReason = reason;
	}
}
