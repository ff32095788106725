/*
 * A glass-sounding block with hardness and blast resistance 0.3 that does not occlude, so faces
 * behind it still render.
 */
package net.galtavan.bwc.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class VitrineBlock extends Block {
	public VitrineBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.GLASS).strength(0.3f).noOcclusion());
	}
}
