package net.galtavan.bwc.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.galtavan.bwc.init.BwcModBlockEntities;

public class CashRegisterBlockEntity extends BwcContainerBlockEntity {
	public CashRegisterBlockEntity(BlockPos position, BlockState state) {
		super(BwcModBlockEntities.CASH_REGISTER.get(), position, state, 9, null, null);
	}
}
