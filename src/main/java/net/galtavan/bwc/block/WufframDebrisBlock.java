/*
 * Uses the ancient debris sound, hardness and blast resistance 3, and drops only when mined with
 * the correct tool.
 */
package net.galtavan.bwc.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WufframDebrisBlock extends Block {
	public WufframDebrisBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.ANCIENT_DEBRIS).strength(3f, 3f).requiresCorrectToolForDrops());
	}
}
