/*
 * A block entity with nine item slots and one 16,000 mB tank but no energy store; pipes may fill
 * and drain the tank.
 */
package net.galtavan.bwc.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.galtavan.bwc.init.BwcModBlockEntities;

public class WufframlithiumbatteryBlockEntity extends BwcContainerBlockEntity {
	public WufframlithiumbatteryBlockEntity(BlockPos position, BlockState state) {
		super(BwcModBlockEntities.WUFFRAMLITHIUMBATTERY.get(), position, state, 9, null, new FluidTanks(16000));
	}

	public FluidTanks getFluidTank() {
		return fluidTank;
	}
}
