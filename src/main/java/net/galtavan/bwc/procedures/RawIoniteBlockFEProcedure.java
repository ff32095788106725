/*
 * During a thunderstorm, when the block above is a lightning rod and the sky is visible from two
 * blocks up, strikes the rod with two lightning bolts on the server and adds 120,000 FE to the
 * energy storage at this position.
 */
package net.galtavan.bwc.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.energy.IEnergyStorage;

public class RawIoniteBlockFEProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.getLevelData().isThundering()) {
			if (world.canSeeSkyFromBelowWater(BlockPos.containing(x, y + 2, z)) && (world.getBlockState(BlockPos.containing(x, y + 1, z))).getBlock() == Blocks.LIGHTNING_ROD) {
				if (world instanceof ServerLevel _level) {
					LightningBolt _entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level);
					_entityToSpawn.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(x, y + 1, z)));
					_level.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					// A second bolt, created and added on its own at the same spot.
					LightningBolt _entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level);
					_entityToSpawn.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(x, y + 1, z)));
					_level.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ILevelExtension extension) {
					// The storage is reached through its top face, the side the rod stands on, and
					// receiveEnergy may take less than 120,000 when it is nearly full.
					IEnergyStorage energyStorage = extension.getCapability(Capabilities.EnergyStorage.BLOCK, BlockPos.containing(x, y, z), Direction.UP);
					if (energyStorage != null)
						energyStorage.receiveEnergy(120000, false);
				}
			}
		}
	}
}
