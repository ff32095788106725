/*
 * A metal-sounding block with hardness 5 and blast resistance 6 whose drops need the correct tool,
 * set up exactly like the tungsten block.
 */
package net.galtavan.bwc.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TungstenCasingBlock extends Block {
	public TungstenCasingBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(5f, 6f).requiresCorrectToolForDrops());
	}
}
