/*
 * Defines an axis-rotatable pillar block with wood sounds, hardness 2 and blast resistance 3,
 * which needs no particular tool to drop.
 */
package net.galtavan.bwc.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StrippedEbonyLogBlock extends RotatedPillarBlock {
	public StrippedEbonyLogBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 3f));
	}
}
