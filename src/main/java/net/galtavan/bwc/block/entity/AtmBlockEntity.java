/*
 * A block entity with nine item slots and no energy or fluid storage, whose menu is an
 * ATMCardPinMenu for this block's position.
 */
package net.galtavan.bwc.block.entity;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.galtavan.bwc.init.BwcModBlockEntities;
import net.galtavan.bwc.world.inventory.ATMCardPinMenu;

public class AtmBlockEntity extends BwcContainerBlockEntity {
	public AtmBlockEntity(BlockPos position, BlockState state) {
		super(BwcModBlockEntities.ATM.get(), position, state, 9, null, null);
	}

	@Override
	protected AbstractContainerMenu createMenu(int id, Inventory inventory) {
		// The block position reaches the menu in a fresh buffer, the form its constructor accepts.
		return new ATMCardPinMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(worldPosition));
	}
}
