/*
 * Raw ionite FE fluid type that uses every default fluid property.
 */
package net.galtavan.bwc.fluid.types;

import net.neoforged.neoforge.fluids.FluidType;

public class RawIoniteFEFluidType extends FluidType {
	public RawIoniteFEFluidType() {
		super(FluidType.Properties.create());
	}
}
