package net.galtavan.bwc.block;

import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TinctoriaBlock extends BushBlock {
	public TinctoriaBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.CROP).noCollission().instabreak());
	}
}
