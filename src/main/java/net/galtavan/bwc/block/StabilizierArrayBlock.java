/*
 * Defines a metal block that owns a StabilizierArrayBlockEntity and has no use or tick behaviour
 * of its own. It has hardness 5 and blast resistance 6 and drops only with the correct tool.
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
import net.galtavan.bwc.block.entity.StabilizierArrayBlockEntity;

public class StabilizierArrayBlock extends Block implements EntityBlock {
	public StabilizierArrayBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(5f, 6f).requiresCorrectToolForDrops());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new StabilizierArrayBlockEntity(pos, state);
	}

	@Override
	public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Stored items drop only when a different block replaces this one. A state change of this
		// same block keeps them, and the drop precedes super.onRemove.
		if (state.getBlock() != newState.getBlock()) {
			if (world.getBlockEntity(pos) instanceof StabilizierArrayBlockEntity be)
				Containers.dropContents(world, pos, be);
			super.onRemove(state, world, pos, newState, isMoving);
		}
	}
}
