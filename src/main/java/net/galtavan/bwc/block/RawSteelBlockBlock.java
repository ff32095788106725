/*
 * Defines a plain stone-sounding block with hardness 5 and blast resistance 6, which drops only
 * when it is mined with the correct tool.
 */
package net.galtavan.bwc.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RawSteelBlockBlock extends Block {
	public RawSteelBlockBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(5f, 6f).requiresCorrectToolForDrops());
	}
}
