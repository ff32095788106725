/*
 * Produces a two-line energy readout for the block at the given coordinates. It reads the stored
 * and maximum energy through the block's unsided energy capability, and both helpers report 0 when
 * that capability cannot be reached.
 */
package net.galtavan.bwc.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.energy.IEnergyStorage;

public class EnergyStorageProcedure {
	/**
	 * The maximum is queried twice, once for the stored/max line and once for the capacity line.
	 * For example, 5000 stored of 10000 reads "Stored Energy: 5000FE/10000FE" then "Capacity:
	 * 10000FE", and with no storage every figure is 0.
	 */
	public static String execute(LevelAccessor world, double x, double y, double z) {
		return "Stored Energy: "
				+ new java.text.DecimalFormat("##").format(getEnergyStored(world, BlockPos.containing(x, y, z), null)) + "FE/"
				+ new java.text.DecimalFormat("##").format(getMaxEnergyStored(world, BlockPos.containing(x, y, z), null)) + "FE" + "\n"
				+ "Capacity: " + new java.text.DecimalFormat("##").format(getMaxEnergyStored(world, BlockPos.containing(x, y, z), null)) + "FE";
	}

	public static int getEnergyStored(LevelAccessor level, BlockPos pos, Direction direction) {
		if (level instanceof ILevelExtension levelExtension) {
			IEnergyStorage energyStorage = levelExtension.getCapability(Capabilities.EnergyStorage.BLOCK, pos, direction);
			if (energyStorage != null) {
				return energyStorage.getEnergyStored();
			}
		}
		return 0;
	}

	/**
	 * Mirrors getEnergyStored but returns the storage's capacity instead of its current content.
	 */
	public static int getMaxEnergyStored(LevelAccessor level, BlockPos pos, Direction direction) {
		if (level instanceof ILevelExtension levelExtension) {
			IEnergyStorage energyStorage = levelExtension.getCapability(Capabilities.EnergyStorage.BLOCK, pos, direction);
			if (energyStorage != null) {
				return energyStorage.getMaxEnergyStored();
			}
		}
		return 0;
	}
}
