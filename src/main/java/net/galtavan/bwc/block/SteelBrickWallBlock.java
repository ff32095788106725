/*
 * Defines a stone-sounding wall block with hardness 5 and blast resistance 6 that needs the
 * correct tool before it drops anything.
 */
package net.galtavan.bwc.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SteelBrickWallBlock extends WallBlock {
	public SteelBrickWallBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(5f, 6f).requiresCorrectToolForDrops());
	}
}
