package net.galtavan.bwc.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.galtavan.bwc.init.BwcModBlockEntities;

public class AtmBlockEntity extends BwcContainerBlockEntity {
	public AtmBlockEntity(BlockPos position, BlockState state) {
		super(BwcModBlockEntities.ATM.get(), position, state, 9, null, null);
	}
}
