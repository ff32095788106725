/*
 * Metal block backed by a CashRegisterBlockEntity; using it with an empty hand opens the
 * CASH_REGISTER_GUI menu, and replacing it with another block drops the entity's items.
 */
package net.galtavan.bwc.block;

import net.minecraft.core.BlockPos;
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
import net.galtavan.bwc.block.entity.CashRegisterBlockEntity;
import net.galtavan.bwc.init.BwcModMenus;
import net.galtavan.bwc.world.inventory.BwcMenu;

public class CashRegisterBlock extends Block implements EntityBlock {
	public CashRegisterBlock() {
		// Hardness 5 and blast resistance 6, with drops only when mined by the correct tool.
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(5f, 6f).requiresCorrectToolForDrops());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new CashRegisterBlockEntity(pos, state);
	}

	@Override
	public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		if (state.getBlock() != newState.getBlock()) {
			// The block entity is matched by type, so the drop is skipped if another kind of
			// entity sits at this position.
			if (world.getBlockEntity(pos) instanceof CashRegisterBlockEntity be)
				Containers.dropContents(world, pos, be);
			super.onRemove(state, world, pos, newState, isMoving);
		}
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// The menu is opened for this position, and the name CashRegisterGui is passed along to
		// BwcMenu.open.
		BwcMenu.open(entity, pos, BwcModMenus.CASH_REGISTER_GUI, "CashRegisterGui");
		return InteractionResult.SUCCESS;
	}
}
