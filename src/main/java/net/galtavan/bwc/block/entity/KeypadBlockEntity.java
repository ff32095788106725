package net.galtavan.bwc.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.galtavan.bwc.init.BwcModBlockEntities;

public class KeypadBlockEntity extends BwcContainerBlockEntity {
	public KeypadBlockEntity(BlockPos position, BlockState state) {
		super(BwcModBlockEntities.KEYPAD.get(), position, state, 9, null, null);
	}
}
