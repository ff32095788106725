// Stand-in for Minecraft's FlowingFluid: a fluid with a source and a flowing form, whose flowing
// states carry their level.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public abstract class FlowingFluid extends Fluid {
	public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL_FLOWING;

	/** The block that stands where this fluid is placed. */
	public abstract BlockState createLegacyBlock(FluidState state);
}
