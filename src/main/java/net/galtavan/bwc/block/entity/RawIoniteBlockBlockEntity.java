/*
 * A block entity with nine item slots and a 1,200,000-unit energy store moving up to 120,000 per
 * call, so ten full calls take it from empty to full.
 */
package net.galtavan.bwc.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.energy.EnergyStorage;
import net.galtavan.bwc.init.BwcModBlockEntities;

public class RawIoniteBlockBlockEntity extends BwcContainerBlockEntity {
	public RawIoniteBlockBlockEntity(BlockPos position, BlockState state) {
		super(BwcModBlockEntities.RAW_IONITE_BLOCK.get(), position, state, 9, new Energy(1200000, 120000, 120000), null);
	}

	public EnergyStorage getEnergyStorage() {
		return energyStorage;
	}
}
