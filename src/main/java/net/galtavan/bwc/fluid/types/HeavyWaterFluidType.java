/*
 * Heavy water fluid type: default properties except a density of 1107.
 */
package net.galtavan.bwc.fluid.types;

import net.neoforged.neoforge.fluids.FluidType;

public class HeavyWaterFluidType extends FluidType {
	public HeavyWaterFluidType() {
		super(FluidType.Properties.create().density(1107));
	}
}
