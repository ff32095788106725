/*
 * Creates a FluidStack of RAW_IONITE_FE with amount 1, then grows it by 420 to 421.
 */
package net.galtavan.bwc.procedures;

import net.neoforged.neoforge.fluids.FluidStack;
import net.galtavan.bwc.init.BwcModFluids;

public class STLDriveIdlePowerProcedure {
	public static void execute() {
		new FluidStack(BwcModFluids.RAW_IONITE_FE.get(), 1).grow(420);
	}
}
