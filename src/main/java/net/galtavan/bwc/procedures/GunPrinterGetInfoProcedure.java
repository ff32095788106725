/*
 * Returns the player's Info_desc text, or the literal "file_info" when it is empty; a null entity
 * gives an empty string.
 */
package net.galtavan.bwc.procedures;

import net.minecraft.world.entity.Entity;
import net.galtavan.bwc.network.BwcModVariables;

public class GunPrinterGetInfoProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if (!(entity.getData(BwcModVariables.PLAYER_VARIABLES)).Info_desc.isEmpty()) {
			return (entity.getData(BwcModVariables.PLAYER_VARIABLES)).Info_desc;
		} else {
			return "file_info";
		}
	}
}
