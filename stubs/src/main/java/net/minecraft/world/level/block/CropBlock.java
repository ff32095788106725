// Stand-in for Minecraft's CropBlock: a planted crop.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * No age or growth, unlike the game.
 */
public class CropBlock extends BushBlock {
	public static final MapCodec<CropBlock> CODEC = simpleCodec(CropBlock::new);

	public CropBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public MapCodec<? extends CropBlock> codec() {
		return CODEC;
	}
}
