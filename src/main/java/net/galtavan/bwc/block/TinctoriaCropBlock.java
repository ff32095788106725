/*
 * Defines a crop block with crop sounds, no collision and instant breaking, and it has random
 * ticks enabled, which CropBlock relies on for growth.
 */
package net.galtavan.bwc.block;

import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TinctoriaCropBlock extends CropBlock {
	public TinctoriaCropBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.CROP).noCollission().instabreak().randomTicks());
	}
}
