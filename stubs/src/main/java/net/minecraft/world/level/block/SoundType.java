// Stand-in for Minecraft's SoundType: the sound set a block makes (named only; no sound plays).
package net.minecraft.world.level.block;

/**
 * Only a name; the game's also holds volume, pitch and sound events.
 */
public record SoundType(String name) {
	public static final SoundType STONE = new SoundType("stone");
	public static final SoundType METAL = new SoundType("metal");
	public static final SoundType WOOD = new SoundType("wood");
	public static final SoundType GLASS = new SoundType("glass");
	public static final SoundType GRASS = new SoundType("grass");
	public static final SoundType CROP = new SoundType("crop");
	public static final SoundType DEEPSLATE = new SoundType("deepslate");
	public static final SoundType NETHER_ORE = new SoundType("nether_ore");
	public static final SoundType ANCIENT_DEBRIS = new SoundType("ancient_debris");
	public static final SoundType AMETHYST_CLUSTER = new SoundType("amethyst_cluster");
	public static final SoundType EMPTY = new SoundType("empty");
}
