/*
 * Builds a greeting for an entity from the shared world variable random10, and one of its five
 * messages embeds a time-of-day phrase taken from the JVM's clock in its default time zone.
 */
package net.galtavan.bwc.procedures;

import java.util.Calendar;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.galtavan.bwc.network.BwcModVariables;

public class ReturnWelcomeMsgProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		// A null entity returns an empty string before the world variables are read.
		if (entity == null)
			return "";
		String welcome = "";
		String day = "";
		// Hour bands are 7 to 10 for morning, 11 to 15 for afternoon and 16 to 22 for evening; 23
		// and 0 to 6 fall to the else branch as night. At 14:00, for example, day becomes "Good
		// afternoon".
		if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 7 && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) <= 10) {
			day = "Good morning";
		} else if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 11 && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) <= 15) {
			day = "Good afternoon";
		} else if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 16 && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) <= 22) {
			day = "Good evening";
		} else {
			day = "Good night";
		}
		if (BwcModVariables.WorldVariables.get(world).random10 == 1 || BwcModVariables.WorldVariables.get(world).random10 == 2 || BwcModVariables.WorldVariables.get(world).random10 == 3) {
			welcome = "Please select a action from the options";
		} else if (BwcModVariables.WorldVariables.get(world).random10 == 4 || BwcModVariables.WorldVariables.get(world).random10 == 5) {
			welcome = "Thank you for choosing " + BwcModVariables.BankName;
		} else if (BwcModVariables.WorldVariables.get(world).random10 == 6 || BwcModVariables.WorldVariables.get(world).random10 == 7) {
			welcome = "Welcome to " + BwcModVariables.BankName;
		} else if (BwcModVariables.WorldVariables.get(world).random10 == 8 || BwcModVariables.WorldVariables.get(world).random10 == 9) {
			// Only this branch uses day, so random10 of 8 at 14:00 gives "Hope you're having a
			// Good afternoon".
			welcome = "Hope you're having a " + day;
		} else if (BwcModVariables.WorldVariables.get(world).random10 == 10 || BwcModVariables.WorldVariables.get(world).random10 == 0) {
			// Embeds the entity's display name as plain text; a random10 outside 0 to 10 leaves
			// welcome empty.
			welcome = "Welcome " + entity.getDisplayName().getString();
		}
		return welcome;
	}
}
