/*
 * Wooden stairs modelled on the ebony planks' default state, so the planks block must already be
 * registered when this constructor runs.
 */
package net.galtavan.bwc.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.galtavan.bwc.init.BwcModBlocks;

public class EbonyStairsBlock extends StairBlock {
	public EbonyStairsBlock() {
		super(BwcModBlocks.EBONY_PLANKS.get().defaultBlockState(), BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 3f));
	}
}
