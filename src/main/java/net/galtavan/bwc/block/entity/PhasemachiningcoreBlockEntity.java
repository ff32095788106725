package net.galtavan.bwc.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.energy.EnergyStorage;
import net.galtavan.bwc.init.BwcModBlockEntities;

public class PhasemachiningcoreBlockEntity extends BwcContainerBlockEntity {
	public PhasemachiningcoreBlockEntity(BlockPos position, BlockState state) {
		super(BwcModBlockEntities.PHASEMACHININGCORE.get(), position, state, 9, new EnergyStorage(100000, 10000, 10000, 0), null);
	}

	public EnergyStorage getEnergyStorage() {
		return energyStorage;
	}
}
