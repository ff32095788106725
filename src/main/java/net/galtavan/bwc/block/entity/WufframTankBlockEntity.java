/*
 * A block entity with nine item slots and a single 64,000 mB tank that pipes may both fill and
 * drain.
 */
package net.galtavan.bwc.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.galtavan.bwc.init.BwcModBlockEntities;

public class WufframTankBlockEntity extends BwcContainerBlockEntity {
	public WufframTankBlockEntity(BlockPos position, BlockState state) {
		super(BwcModBlockEntities.WUFFRAM_TANK.get(), position, state, 9, null, new FluidTanks(64000));
	}

	public FluidTanks getFluidTank() {
		return fluidTank;
	}
}
