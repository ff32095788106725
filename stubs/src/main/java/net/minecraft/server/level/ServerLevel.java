// Stand-in for Minecraft's ServerLevel: the server's copy of the world, with its saved data.
package net.minecraft.server.level;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final DimensionDataStorage dataStorage;

	/** A level whose saved data starts from the given map and is written back to it on save. */
	public ServerLevel(Map<String, CompoundTag> savedData) {
		super(false);
		this.dataStorage = new DimensionDataStorage(savedData);
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}
}
