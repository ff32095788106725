/*
 * Builds a multi-line text with the bank name, the entity's pin number, and its account and credit
 * balances, read from the entity's attached player variables.
 */
package net.galtavan.bwc.procedures;

import net.minecraft.world.entity.Entity;
import net.galtavan.bwc.network.BwcModVariables;

public class BankCardSpecialInformationProcedure {
	/**
	 * Returns an empty string for a null entity. DecimalFormat("##") prints no fraction digits and
	 * no grouping, rounding half-even, so a value of 1234.5 would print as 1234.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (BwcModVariables.BankName + "\n" + "Pin Number: "
				+ new java.text.DecimalFormat("##").format((entity.getData(BwcModVariables.PLAYER_VARIABLES)).PinNumber)) + "\n"
				+ "\n" + "Account Balance" + "\n"
				+ new java.text.DecimalFormat("##").format((entity.getData(BwcModVariables.PLAYER_VARIABLES)).account_balance) + "\n"
				+ "Credit Balance" + "\n"
				+ new java.text.DecimalFormat("##").format((entity.getData(BwcModVariables.PLAYER_VARIABLES)).credit_balance);
	}
}
