/*
 * Plasma fluid type with temperature 10000 and the maximum light level, 15.
 */
package net.galtavan.bwc.fluid.types;

import net.neoforged.neoforge.fluids.FluidType;

public class PlasmaFluidType extends FluidType {
	public PlasmaFluidType() {
		super(FluidType.Properties.create().temperature(10000).lightLevel(15));
	}
}
