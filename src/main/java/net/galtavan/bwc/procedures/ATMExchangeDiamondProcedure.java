/*
 * Returns DiamondValue as a whole number via DecimalFormat "##", with a space and the Currency
 * name after it.
 */
package net.galtavan.bwc.procedures;

import java.text.DecimalFormat;

import net.galtavan.bwc.network.BwcModVariables;

public class ATMExchangeDiamondProcedure {
	public static String execute() {
		return new DecimalFormat("##").format(BwcModVariables.DiamondValue) + " " + BwcModVariables.Currency;
	}
}
