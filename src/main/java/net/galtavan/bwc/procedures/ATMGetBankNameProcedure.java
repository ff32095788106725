/*
 * Returns the shared BankName value as it is, without any formatting.
 */
package net.galtavan.bwc.procedures;

import net.galtavan.bwc.network.BwcModVariables;

public class ATMGetBankNameProcedure {
	public static String execute() {
		return BwcModVariables.BankName;
	}
}
