/*
 * Returns the player's info_text, or the literal "root/archive" when it is empty; a null entity
 * gives an empty string.
 */
package net.galtavan.bwc.procedures;

import net.minecraft.world.entity.Entity;
import net.galtavan.bwc.network.BwcModVariables;

public class GunPrinterGetNameProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if (!(entity.getData(BwcModVariables.PLAYER_VARIABLES)).info_text.isEmpty()) {
			return (entity.getData(BwcModVariables.PLAYER_VARIABLES)).info_text;
		} else {
			return "root/archive";
		}
	}
}
