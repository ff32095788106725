/*
 * A block entity with nine item slots and a 100,000,000-unit energy store moving up to 25,000,000
 * per call, so four full calls fill it from empty.
 */
package net.galtavan.bwc.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.energy.EnergyStorage;
import net.galtavan.bwc.init.BwcModBlockEntities;

public class PlasmaPhaseInductionCoilsBlockEntity extends BwcContainerBlockEntity {
	public PlasmaPhaseInductionCoilsBlockEntity(BlockPos position, BlockState state) {
		super(BwcModBlockEntities.PLASMA_PHASE_INDUCTION_COILS.get(), position, state, 9, new Energy(100000000, 25000000, 25000000), null);
	}

	public EnergyStorage getEnergyStorage() {
		return energyStorage;
	}
}
