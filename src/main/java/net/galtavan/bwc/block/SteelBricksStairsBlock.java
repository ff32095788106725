/*
 * Defines stairs whose base state is the default state of STEEL_BRICKS, which is looked up at
 * construction. The stairs have hardness 5 and resistance 6 and drop only with the correct tool.
 */
package net.galtavan.bwc.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.galtavan.bwc.init.BwcModBlocks;

public class SteelBricksStairsBlock extends StairBlock {
	public SteelBricksStairsBlock() {
		super(BwcModBlocks.STEEL_BRICKS.get().defaultBlockState(), BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(5f, 6f).requiresCorrectToolForDrops());
	}
}
