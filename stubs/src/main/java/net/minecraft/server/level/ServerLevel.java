// Stand-in for Minecraft's ServerLevel: the server's copy of the world, with its saved data and
// its scheduled block ticks.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final DimensionDataStorage dataStorage;
	public final RandomSource random = RandomSource.create(0);

	/** A level whose saved data starts from the given map and is written back to it on save. */
	public ServerLevel(Map<String, CompoundTag> savedData) {
		super(false);
		this.dataStorage = new DimensionDataStorage(savedData);
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	/** One game tick: runs the block ticks that are due. */
	public void tick() {
		gameTime++;
		List<BlockPos> due = new ArrayList<>();
		scheduledTicks.forEach((pos, time) -> {
			if (time <= gameTime)
				due.add(pos);
		});
		for (BlockPos pos : due) {
			scheduledTicks.remove(pos);
			getBlockState(pos).tick(this, pos, random);
		}
	}
}
