/*
 * Formats the entity's account_balance as a whole number plus a space and Currency, or returns an
 * empty string for a null entity.
 */
package net.galtavan.bwc.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.galtavan.bwc.network.BwcModVariables;

public class ATMGetBalanceProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("##").format(entity.getData(BwcModVariables.PLAYER_VARIABLES).account_balance) + " " + BwcModVariables.Currency;
	}
}
