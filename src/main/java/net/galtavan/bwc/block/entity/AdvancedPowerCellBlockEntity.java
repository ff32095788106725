/*
 * A block entity with nine item slots and an energy store holding up to 1,000,000 units, taking or
 * giving at most 10,000 per call, with no fluid tanks.
 */
package net.galtavan.bwc.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.energy.EnergyStorage;
import net.galtavan.bwc.init.BwcModBlockEntities;

public class AdvancedPowerCellBlockEntity extends BwcContainerBlockEntity {
	public AdvancedPowerCellBlockEntity(BlockPos position, BlockState state) {
		super(BwcModBlockEntities.ADVANCED_POWER_CELL.get(), position, state, 9, new Energy(1000000, 10000, 10000), null);
	}

	public EnergyStorage getEnergyStorage() {
		return energyStorage;
	}
}
