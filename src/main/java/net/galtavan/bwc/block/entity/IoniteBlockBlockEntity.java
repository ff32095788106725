/*
 * A block entity with nine item slots and an energy store of 100,000 units, taking or giving at
 * most 10,000 per call.
 */
package net.galtavan.bwc.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.energy.EnergyStorage;
import net.galtavan.bwc.init.BwcModBlockEntities;

public class IoniteBlockBlockEntity extends BwcContainerBlockEntity {
	public IoniteBlockBlockEntity(BlockPos position, BlockState state) {
		super(BwcModBlockEntities.IONITE_BLOCK.get(), position, state, 9, new Energy(100000, 10000, 10000), null);
	}

	public EnergyStorage getEnergyStorage() {
		return energyStorage;
	}
}
