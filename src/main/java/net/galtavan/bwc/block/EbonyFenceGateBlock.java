/*
 * Wooden fence gate that uses oak wood-type sounds for opening and closing, with hardness 2 and
 * resistance 3.
 */
package net.galtavan.bwc.block;

import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;

public class EbonyFenceGateBlock extends FenceGateBlock {
	public EbonyFenceGateBlock() {
		super(WoodType.OAK, BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 3f));
	}
}
