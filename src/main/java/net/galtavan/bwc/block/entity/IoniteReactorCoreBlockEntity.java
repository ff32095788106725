/*
 * A block entity holding nine item slots with no energy store, no fluid tanks and no menu of its
 * own.
 */
package net.galtavan.bwc.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.galtavan.bwc.init.BwcModBlockEntities;

public class IoniteReactorCoreBlockEntity extends BwcContainerBlockEntity {
	public IoniteReactorCoreBlockEntity(BlockPos position, BlockState state) {
		super(BwcModBlockEntities.IONITE_REACTOR_CORE.get(), position, state, 9, null, null);
	}
}
