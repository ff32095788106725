/*
 * Picks a menu prompt from the shared world variable random10, grouping its values in pairs or one
 * triple, so each prompt covers a fixed share of the eleven values 0 to 10.
 */
package net.galtavan.bwc.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.galtavan.bwc.network.BwcModVariables;

public class ReturnWelcomeMsg2Procedure {
	public static String execute(LevelAccessor world) {
		String welcome = "";
		// Values 1 to 3 give "displayed"; any value outside 0 to 10 matches no branch, and the
		// method returns the empty string it started with.
		if (BwcModVariables.WorldVariables.get(world).random10 == 1 || BwcModVariables.WorldVariables.get(world).random10 == 2 || BwcModVariables.WorldVariables.get(world).random10 == 3) {
			welcome = "displayed";
		} else if (BwcModVariables.WorldVariables.get(world).random10 == 4 || BwcModVariables.WorldVariables.get(world).random10 == 5) {
			welcome = "Select an option to proceed";
		} else if (BwcModVariables.WorldVariables.get(world).random10 == 6 || BwcModVariables.WorldVariables.get(world).random10 == 7) {
			welcome = "Please choose the service you require";
		} else if (BwcModVariables.WorldVariables.get(world).random10 == 8 || BwcModVariables.WorldVariables.get(world).random10 == 9) {
			welcome = "Please choose a service";
		} else if (BwcModVariables.WorldVariables.get(world).random10 == 10 || BwcModVariables.WorldVariables.get(world).random10 == 0) {
			welcome = "Please select a action from the menu";
		}
		return welcome;
	}
}
