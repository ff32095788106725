/*
 * A block entity with nine item slots and a single 16,000 mB tank that pipes may both fill and
 * drain.
 */
package net.galtavan.bwc.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.galtavan.bwc.init.BwcModBlockEntities;

public class TungstenBarrelBlockEntity extends BwcContainerBlockEntity {
	public TungstenBarrelBlockEntity(BlockPos position, BlockState state) {
		super(BwcModBlockEntities.TUNGSTEN_BARREL.get(), position, state, 9, null, new FluidTanks(16000));
	}

	public FluidTanks getFluidTank() {
		return fluidTank;
	}
}
