/*
 * Defines a stone reactor core with its own block entity that polls every 20 ticks and runs
 * PhaseCoreRunningProcedure while its block entity is flagged as operational. An empty-hand use
 * runs PhaseCoreMultiblockProcedure at the core's coordinates. onPlace starts the polling loop and
 * each tick schedules the next, so the loop keeps going whether or not the reactor is running.
 */
package net.galtavan.bwc.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.galtavan.bwc.block.entity.PhaseReactorCoreBlockEntity;
import net.galtavan.bwc.procedures.PhaseCoreMultiblockProcedure;
import net.galtavan.bwc.procedures.PhaseCoreRunningProcedure;

public class PhaseReactorCoreBlock extends Block implements EntityBlock {
	public PhaseReactorCoreBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(3f, 3f).requiresCorrectToolForDrops());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new PhaseReactorCoreBlockEntity(pos, state);
	}

	@Override
	public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Items spill only when the block changes to another block.
		if (state.getBlock() != newState.getBlock()) {
			if (world.getBlockEntity(pos) instanceof PhaseReactorCoreBlockEntity be)
				Containers.dropContents(world, pos, be);
			super.onRemove(state, world, pos, newState, isMoving);
		}
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// Using the core only triggers the multiblock procedure and does not run the reactor step
		// directly; SUCCESS is returned regardless.
		PhaseCoreMultiblockProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		return InteractionResult.SUCCESS;
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// This starts the poll; a delay of 20 ticks is one second at the normal tick rate.
		world.scheduleTick(pos, this, 20);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// A missing key reads as false, so a new core stays idle until something sets
		// ReactorOperational in the block entity's persistent data. The running step is also
		// skipped if the block entity is absent or of another type.
		if (world.getBlockEntity(pos) instanceof PhaseReactorCoreBlockEntity be && be.getPersistentData().getBoolean("ReactorOperational"))
			PhaseCoreRunningProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		// The reschedule is unconditional, so an idle core keeps checking and starts running
		// within 20 ticks of the flag being set.
		world.scheduleTick(pos, this, 20);
	}
}
