/*
 * A block entity with nine item slots and one 8,000 mB tank with no output tank, so pipes may both
 * fill and drain it.
 */
package net.galtavan.bwc.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.galtavan.bwc.init.BwcModBlockEntities;

public class StabilizierArrayBlockEntity extends BwcContainerBlockEntity {
	public StabilizierArrayBlockEntity(BlockPos position, BlockState state) {
		super(BwcModBlockEntities.STABILIZIER_ARRAY.get(), position, state, 9, null, new FluidTanks(8000));
	}

	public FluidTanks getFluidTank() {
		return fluidTank;
	}
}
