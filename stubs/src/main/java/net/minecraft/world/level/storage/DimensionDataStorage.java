// Stand-in for Minecraft's DimensionDataStorage: a level's saved data by name, made or loaded on
// first use.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> loaded = new HashMap<>();
	private final Map<String, CompoundTag> saved;

	public DimensionDataStorage(Map<String, CompoundTag> saved) {
		this.saved = saved;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		return (T) loaded.computeIfAbsent(name, key -> saved.containsKey(key) ? factory.deserializer().apply(saved.get(key), RegistryAccess.EMPTY) : factory.constructor().get());
	}

	/** Writes every loaded data back to the saved map, as the game does when the level saves. */
	public void save() {
		loaded.forEach((name, data) -> saved.put(name, data.save(new CompoundTag(), RegistryAccess.EMPTY)));
	}
}
