/*
 * Returns the shared BwcModVariables.CostumerSupport string as it currently stands.
 */
package net.galtavan.bwc.procedures;

import net.galtavan.bwc.network.BwcModVariables;

public class ReturnCostumerServiceProcedure {
	public static String execute() {
		return BwcModVariables.CostumerSupport;
	}
}
