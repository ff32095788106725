// Stand-in for Minecraft's ConfiguredFeature: a world feature with its configuration, as data files
// under worldgen/configured_feature define them (the stand-in generates no world).
package net.minecraft.world.level.levelgen.feature;

public record ConfiguredFeature<FC, F>(F feature, FC config) {
}
