/*
 * Formats the shared credit_score value as a whole number with DecimalFormat "##" and no unit.
 */
package net.galtavan.bwc.procedures;

import java.text.DecimalFormat;

import net.galtavan.bwc.network.BwcModVariables;

public class ATMGetMaxCreditScoreProcedure {
	public static String execute() {
		return new DecimalFormat("##").format(BwcModVariables.credit_score);
	}
}
