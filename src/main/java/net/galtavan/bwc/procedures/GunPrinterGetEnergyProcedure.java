/*
 * Reports the energy stored in the block at a position as text, such as "5000 FE". A level without
 * capability support, or a block without energy storage, reads as 0.
 */
package net.galtavan.bwc.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.energy.IEnergyStorage;

public class GunPrinterGetEnergyProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// Queries with a null side and rounds the stored value to a whole number before adding the
		// unit.
		return (new DecimalFormat("##")).format(getEnergyStored(world, BlockPos.containing(x, y, z), null)) + " FE";
	}

	public static int getEnergyStored(LevelAccessor world, BlockPos pos, Direction direction) {
		if (!(world instanceof ILevelExtension _ext))
			return 0;
		IEnergyStorage energyStorage = _ext.getCapability(Capabilities.EnergyStorage.BLOCK, pos, direction);
		return energyStorage != null ? energyStorage.getEnergyStored() : 0;
	}
}
