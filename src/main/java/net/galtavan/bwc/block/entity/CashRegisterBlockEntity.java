/*
 * A block entity with nine item slots and neither energy nor fluid storage, whose menu is a
 * CashRegisterGuiMenu.
 */
package net.galtavan.bwc.block.entity;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.galtavan.bwc.init.BwcModBlockEntities;
import net.galtavan.bwc.world.inventory.CashRegisterGuiMenu;

public class CashRegisterBlockEntity extends BwcContainerBlockEntity {
	public CashRegisterBlockEntity(BlockPos position, BlockState state) {
		super(BwcModBlockEntities.CASH_REGISTER.get(), position, state, 9, null, null);
	}

	@Override
	protected AbstractContainerMenu createMenu(int id, Inventory inventory) {
		// Writes the block position into a new buffer, since the menu constructor takes its extra
		// data that way.
		return new CashRegisterGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(worldPosition));
	}
}
