/*
 * Checks that BwcModVariables data reaches the client and persists. Player variables set and
 * synced on the server appear on the client player and survive both a death with respawn and a
 * rejoin. The world value random10 syncs to the client level, where ReturnWelcomeMsg2Procedure
 * reads it.
 */
package net.galtavan.bwc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.GameHost;
import net.minecraft.server.level.ServerPlayer;
import net.galtavan.bwc.network.BwcModVariables;
import net.galtavan.bwc.procedures.ReturnWelcomeMsg2Procedure;

class VariablesTest {
	@TempDir
	static Path gameDir;
	/**
	 * Shared by both tests, so each test joins its own player.
	 */
	static GameHost host;

	@BeforeAll
	static void boot() {
		host = GameHost.boot(gameDir);
	}

	@Test
	void playerVariablesReachTheClientAndSurviveDeathAndSaving() {
		ServerPlayer player = host.join("Steve");
		BwcModVariables.PlayerVariables vars = player.getData(BwcModVariables.PLAYER_VARIABLES);
		vars.account_balance = 1234;
		vars.PinNumber = 4321;
		vars.info_text = "root/steel";
		// Pushes the edited values to the client, and the tick that follows lets them arrive.
		vars.syncPlayerVariables(player);
		host.tick();
		BwcModVariables.PlayerVariables client = player.connection.clientPlayer.getData(BwcModVariables.PLAYER_VARIABLES);
		assertEquals(1234, client.account_balance);
		assertEquals("root/steel", client.info_text);

		// Respawning returns a new ServerPlayer, so the values must have been carried over to it.
		ServerPlayer respawned = host.dieAndRespawn(player);
		assertEquals(4321, respawned.getData(BwcModVariables.PLAYER_VARIABLES).PinNumber);
		assertEquals(1234, respawned.connection.clientPlayer.getData(BwcModVariables.PLAYER_VARIABLES).account_balance);

		// Rejoining returns yet another player object, and the values read from it come back from
		// saved data.
		ServerPlayer rejoined = host.rejoin(respawned);
		assertEquals("root/steel", rejoined.getData(BwcModVariables.PLAYER_VARIABLES).info_text);
		assertEquals(4321, rejoined.connection.clientPlayer.getData(BwcModVariables.PLAYER_VARIABLES).PinNumber);
	}

	@Test
	void worldRandom10ReachesTheClient() {
		host.join("Alex");
		BwcModVariables.WorldVariables world = BwcModVariables.WorldVariables.get(host.level);
		world.random10 = 7;
		// Syncs the changed value to the client, and the tick below delivers it.
		world.syncData(host.level);
		host.tick();
		assertEquals(7, BwcModVariables.WorldVariables.get(host.clientLevel).random10);
		// The client's welcome line is the one for a random10 of 7.
		assertEquals("Please choose the service you require", ReturnWelcomeMsg2Procedure.execute(host.clientLevel));
	}
}
