/*
 * Metal block that holds a DebugBlockBlockEntity and cannot be mined by players; if it is replaced
 * by a different block, it drops the entity's items.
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
import net.galtavan.bwc.block.entity.DebugBlockBlockEntity;

public class DebugBlockBlock extends Block implements EntityBlock {
	public DebugBlockBlock() {
		// A hardness of -1 makes the block unbreakable by mining, and a resistance of 3600000
		// keeps explosions from destroying it.
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(-1f, 3600000f));
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new DebugBlockBlockEntity(pos, state);
	}

	@Override
	public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		if (state.getBlock() != newState.getBlock()) {
			// Only when the block type changes are the items spilled and the block entity removed
			// through super.
			if (world.getBlockEntity(pos) instanceof DebugBlockBlockEntity be)
				Containers.dropContents(world, pos, be);
			super.onRemove(state, world, pos, newState, isMoving);
		}
	}
}
