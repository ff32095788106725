/*
 * A block entity with nine item slots, a 100,000-unit energy store moving at most 10,000 per call,
 * and one 8,000 mB tank that pipes may fill and drain.
 */
package net.galtavan.bwc.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.energy.EnergyStorage;
import net.galtavan.bwc.init.BwcModBlockEntities;

public class NegativeMatterBlockEntity extends BwcContainerBlockEntity {
	public NegativeMatterBlockEntity(BlockPos position, BlockState state) {
		super(BwcModBlockEntities.NEGATIVE_MATTER.get(), position, state, 9, new Energy(100000, 10000, 10000), new FluidTanks(8000));
	}

	public EnergyStorage getEnergyStorage() {
		return energyStorage;
	}

	public FluidTanks getFluidTank() {
		return fluidTank;
	}
}
