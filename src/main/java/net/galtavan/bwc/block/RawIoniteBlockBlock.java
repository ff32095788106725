/*
 * Defines a stone block with its own block entity that runs RawIoniteBlockFEProcedure at its
 * coordinates every 20 ticks for as long as it exists. onPlace schedules the first tick and each
 * tick schedules the next. The block has no use behaviour.
 */
package net.galtavan.bwc.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.galtavan.bwc.block.entity.RawIoniteBlockBlockEntity;
import net.galtavan.bwc.procedures.RawIoniteBlockFEProcedure;

public class RawIoniteBlockBlock extends Block implements EntityBlock {
	public RawIoniteBlockBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(5f, 6f).requiresCorrectToolForDrops());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new RawIoniteBlockBlockEntity(pos, state);
	}

	@Override
	public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Items spill only when the block changes to a different one, and the drop precedes
		// super.onRemove.
		if (state.getBlock() != newState.getBlock()) {
			if (world.getBlockEntity(pos) instanceof RawIoniteBlockBlockEntity be)
				Containers.dropContents(world, pos, be);
			super.onRemove(state, world, pos, newState, isMoving);
		}
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Without this the tick loop would never start; 20 ticks is one second at the normal rate.
		world.scheduleTick(pos, this, 20);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// This runs unconditionally each time, whereas the phase reactor core checks a flag first.
		RawIoniteBlockFEProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		world.scheduleTick(pos, this, 20);
	}
}
