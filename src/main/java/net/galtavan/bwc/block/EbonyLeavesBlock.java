/*
 * Leaves block with 0.2 strength; noOcclusion keeps neighbouring faces rendered, and random ticks
 * drive leaf decay.
 */
package net.galtavan.bwc.block;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EbonyLeavesBlock extends LeavesBlock {
	public EbonyLeavesBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(0.2f).noOcclusion().randomTicks());
	}
}
