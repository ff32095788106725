/*
 * Defines a stone-sounding slab block with hardness 5 and blast resistance 6, which yields drops
 * only when the correct tool mines it.
 */
package net.galtavan.bwc.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SteelBrickSlabBlock extends SlabBlock {
	public SteelBrickSlabBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(5f, 6f).requiresCorrectToolForDrops());
	}
}
