/*
 * Returns the shared Currency name used as the unit in the other labels.
 */
package net.galtavan.bwc.procedures;

import net.galtavan.bwc.network.BwcModVariables;

public class ATMGetCurrencyNameProcedure {
	public static String execute() {
		return BwcModVariables.Currency;
	}
}
