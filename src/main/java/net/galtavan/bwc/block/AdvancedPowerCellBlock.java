/*
 * Metal block that owns an AdvancedPowerCellBlockEntity: breaking it spills the entity's stored
 * items, and using it with an empty hand sends the player a chat line whose text comes from
 * EnergyStorageProcedure for this position.
 */
package net.galtavan.bwc.block;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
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
import net.galtavan.bwc.block.entity.AdvancedPowerCellBlockEntity;
import net.galtavan.bwc.procedures.EnergyStorageProcedure;

public class AdvancedPowerCellBlock extends Block implements EntityBlock {
	public AdvancedPowerCellBlock() {
		// Hardness 5 and blast resistance 6; it drops nothing unless mined with the correct tool.
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(5f, 6f).requiresCorrectToolForDrops());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new AdvancedPowerCellBlockEntity(pos, state);
	}

	@Override
	public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Runs only when the block type actually changes, so a state change within this same block
		// keeps the entity and its items.
		if (state.getBlock() != newState.getBlock()) {
			if (world.getBlockEntity(pos) instanceof AdvancedPowerCellBlockEntity be)
				Containers.dropContents(world, pos, be);
			super.onRemove(state, world, pos, newState, isMoving);
		}
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// The message is built and sent only on the server; false sends it to chat rather than the
		// action bar.
		if (!world.isClientSide())
			entity.displayClientMessage(Component.literal(EnergyStorageProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ())), false);
		// SUCCESS is returned on both sides, including the client, where no message is sent.
		return InteractionResult.SUCCESS;
	}
}
