/*
 * Machine block backed by an AirLiquifierBlockEntity that runs AirliquifierRecipeTypeEcxProcedure
 * at its position once every game tick. Placing the block schedules the first tick, and each tick
 * schedules the next, so the loop lasts while the block remains. Using it with an empty hand opens
 * the AIRLIQUIFIER_GUI menu, and breaking it drops the entity's items.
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
import net.galtavan.bwc.block.entity.AirLiquifierBlockEntity;
import net.galtavan.bwc.init.BwcModMenus;
import net.galtavan.bwc.procedures.AirliquifierRecipeTypeEcxProcedure;
import net.galtavan.bwc.world.inventory.BwcMenu;

public class AirLiquifierBlock extends Block implements EntityBlock {
	public AirLiquifierBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(5f, 6f).requiresCorrectToolForDrops());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new AirLiquifierBlockEntity(pos, state);
	}

	@Override
	public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		if (state.getBlock() != newState.getBlock()) {
			// Only a change to a different block drops the contents; the items go out before super
			// removes the block entity.
			if (world.getBlockEntity(pos) instanceof AirLiquifierBlockEntity be)
				Containers.dropContents(world, pos, be);
			super.onRemove(state, world, pos, newState, isMoving);
		}
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Starts the self-rescheduling tick loop one tick after placement; without it tick would
		// never be called.
		world.scheduleTick(pos, this, 1);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// The procedure receives the world and the block's integer coordinates as separate values.
		AirliquifierRecipeTypeEcxProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		// Rescheduling each time keeps the procedure running every tick for as long as the block
		// stays in place.
		world.scheduleTick(pos, this, 1);
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// Opens the menu registered as AIRLIQUIFIER_GUI for this position, with the name
		// AirliquifierGUI passed along.
		BwcMenu.open(entity, pos, BwcModMenus.AIRLIQUIFIER_GUI, "AirliquifierGUI");
		return InteractionResult.SUCCESS;
	}
}
