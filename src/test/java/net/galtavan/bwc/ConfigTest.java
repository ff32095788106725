/*
 * Writes a TOML config into a fresh game directory, boots a host on it, and reads back the static
 * fields of BwcModVariables that common setup fills, checking entries from the file and the
 * defaults of the rest.
 */
package net.galtavan.bwc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.GameHost;
import net.galtavan.bwc.network.BwcModVariables;

class ConfigTest {
	@TempDir
	static Path gameDir;

	@Test
	void commonSetupCopiesTheConfigFileIntoTheVariables() throws Exception {
		// The file must exist before boot, since the variables are read straight after
		// GameHost.boot with no reload step.
		Path file = gameDir.resolve("config/bwc-common.toml");
		Files.createDirectories(file.getParent());
		// Three entries under the Economy Config table: a string, a float, and a string where a
		// number is expected.
		Files.writeString(file, "[\"Economy Config\"]\n\t\"Bank Name\" = \"Galtavan Savings\"\n\t\"Gold Value\" = 250.0\n\t\"Silver Value\" = \"lots\"\n");
		GameHost.boot(gameDir);
		assertEquals("Galtavan Savings", BwcModVariables.BankName);
		assertEquals(250.0, BwcModVariables.GoldValue);
		// a value that does not read as a number keeps its default, as do the entries not in the file
		assertEquals(10.0, BwcModVariables.SilverValue);
		assertEquals("1-800-555-0199", BwcModVariables.CostumerSupport);
		assertEquals(20000.0, BwcModVariables.credit_score);
		assertEquals("Coin Points", BwcModVariables.Currency);
	}
}
