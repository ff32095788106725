/*
 * Returns the entity's credit_balance rounded to a whole number by DecimalFormat "##", with no
 * unit; a null entity yields "".
 */
package net.galtavan.bwc.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.galtavan.bwc.network.BwcModVariables;

public class ATMGetCreditScoreProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new DecimalFormat("##").format(entity.getData(BwcModVariables.PLAYER_VARIABLES).credit_balance);
	}
}
