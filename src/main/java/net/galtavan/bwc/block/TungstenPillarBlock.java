/*
 * A rotated pillar block, whose axis follows the face it is placed against, with metal sounds,
 * hardness 5, blast resistance 6 and correct-tool drops.
 */
package net.galtavan.bwc.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TungstenPillarBlock extends RotatedPillarBlock {
	public TungstenPillarBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(5f, 6f).requiresCorrectToolForDrops());
	}
}
