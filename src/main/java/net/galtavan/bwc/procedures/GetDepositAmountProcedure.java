/*
 * Shows the player's deposit amount rounded half-even to a whole number (12.5 gives 12), then a
 * space and the configured currency name; a null entity gives an empty string.
 */
package net.galtavan.bwc.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.galtavan.bwc.network.BwcModVariables;

public class GetDepositAmountProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (new DecimalFormat("##")).format((entity.getData(BwcModVariables.PLAYER_VARIABLES)).DepositAmount) + " " + BwcModVariables.Currency;
	}
}
