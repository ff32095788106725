/*
 * Wooden fence with hardness 2, resistance 3 and wood sounds, using the standard fence connection
 * logic.
 */
package net.galtavan.bwc.block;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EbonyFenceBlock extends FenceBlock {
	public EbonyFenceBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 3f));
	}
}
