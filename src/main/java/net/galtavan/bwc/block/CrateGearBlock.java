/*
 * Plain wooden block with hardness 2 and resistance 3 and no tool requirement.
 */
package net.galtavan.bwc.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrateGearBlock extends Block {
	public CrateGearBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 3f));
	}
}
