/*
 * Plain deepslate ore block with hardness and resistance 3 that drops only with the correct tool.
 */
package net.galtavan.bwc.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DeepslateilmeniteoreBlock extends Block {
	public DeepslateilmeniteoreBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.DEEPSLATE).strength(3f, 3f).requiresCorrectToolForDrops());
	}
}
