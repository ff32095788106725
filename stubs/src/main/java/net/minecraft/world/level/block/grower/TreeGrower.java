// Stand-in for Minecraft's TreeGrower: names the tree features a sapling grows into; read back by
// its name.
package net.minecraft.world.level.block.grower;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * Growers file themselves by name for CODEC; an unknown name gives null here, an error in
 * Minecraft.
 */
public final class TreeGrower {
	private static final Map<String, TreeGrower> GROWERS = new HashMap<>();
	public static final Codec<TreeGrower> CODEC = json -> GROWERS.get(json.getAsString());
	private final String name;
	private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> megaTree;
	private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree;
	private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> flowers;

	public TreeGrower(String name, Optional<ResourceKey<ConfiguredFeature<?, ?>>> megaTree, Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree, Optional<ResourceKey<ConfiguredFeature<?, ?>>> flowers) {
		this.name = name;
		this.megaTree = megaTree;
		this.tree = tree;
		this.flowers = flowers;
		GROWERS.put(name, this);
	}
}
