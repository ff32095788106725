/*
 * A block entity with nine item slots and no energy, fluid or menu of its own.
 */
package net.galtavan.bwc.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.galtavan.bwc.init.BwcModBlockEntities;

public class DebugBlockBlockEntity extends BwcContainerBlockEntity {
	public DebugBlockBlockEntity(BlockPos position, BlockState state) {
		super(BwcModBlockEntities.DEBUG_BLOCK.get(), position, state, 9, null, null);
	}
}
