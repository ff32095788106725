// Stand-in for Minecraft's FlowingFluid: a fluid with a source and a flowing form.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public abstract class FlowingFluid extends Fluid {
	/** The block that stands where this fluid is placed. */
	public abstract BlockState createLegacyBlock(FluidState state);
}
