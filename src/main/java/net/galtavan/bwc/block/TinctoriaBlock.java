/*
 * Defines a bush-type plant with crop sounds, no collision and instant breaking. Its codec ignores
 * any decoded properties and always builds a fresh default instance, so the constructor's settings
 * are the only ones it ever gets.
 */
package net.galtavan.bwc.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TinctoriaBlock extends BushBlock {
	public static final MapCodec<TinctoriaBlock> CODEC = simpleCodec(properties -> new TinctoriaBlock());

	public TinctoriaBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.CROP).noCollission().instabreak());
	}

	@Override
	protected MapCodec<? extends BushBlock> codec() {
		return CODEC;
	}
}
