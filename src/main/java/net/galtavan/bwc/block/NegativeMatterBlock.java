/*
 * Defines a metal block that owns a NegativeMatterBlockEntity and has no use or tick behaviour of
 * its own. It has hardness 5 and blast resistance 6 and drops only with the correct tool.
 */
package net.galtavan.bwc.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.galtavan.bwc.block.entity.NegativeMatterBlockEntity;

public class NegativeMatterBlock extends Block implements EntityBlock {
	public NegativeMatterBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(5f, 6f).requiresCorrectToolForDrops());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new NegativeMatterBlockEntity(pos, state);
	}

	@Override
	public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// When a different block replaces this one, the block entity's items drop before
		// super.onRemove runs; a state change of this same block drops nothing.
		if (state.getBlock() != newState.getBlock()) {
			if (world.getBlockEntity(pos) instanceof NegativeMatterBlockEntity be)
				Containers.dropContents(world, pos, be);
			super.onRemove(state, world, pos, newState, isMoving);
		}
	}
}
