/*
 * Liquid nitrogen fluid type, with only the temperature changed, to 77.
 */
package net.galtavan.bwc.fluid.types;

import net.neoforged.neoforge.fluids.FluidType;

public class LiquidNitrogenFluidType extends FluidType {
	public LiquidNitrogenFluidType() {
		super(FluidType.Properties.create().temperature(77));
	}
}
