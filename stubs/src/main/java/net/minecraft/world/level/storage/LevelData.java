// Stand-in for Minecraft's LevelData: the weather of a level.
package net.minecraft.world.level.storage;

public class LevelData {
	private boolean thundering;

	public boolean isThundering() {
		return thundering;
	}

	public void setThundering(boolean thundering) {
		this.thundering = thundering;
	}
}
