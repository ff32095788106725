/*
 * Defines a plain glowing block with amethyst-cluster sounds and hardness 1.5, which gives off
 * light level 7 in every state and does not occlude the faces next to it.
 */
package net.galtavan.bwc.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class IoniteCrystalClusterBlock extends Block {
	public IoniteCrystalClusterBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.AMETHYST_CLUSTER).strength(1.5f).noOcclusion().lightLevel(s -> 7));
	}
}
