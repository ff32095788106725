/*
 * Wooden slab with hardness 2 and resistance 3 that uses the standard half- and double-slab
 * states.
 */
package net.galtavan.bwc.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EbonySlabBlock extends SlabBlock {
	public EbonySlabBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 3f));
	}
}
