/*
 * A block entity with nine item slots and no energy or fluid storage, whose menu is a
 * KeypadGUIMenu.
 */
package net.galtavan.bwc.block.entity;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.galtavan.bwc.init.BwcModBlockEntities;
import net.galtavan.bwc.world.inventory.KeypadGUIMenu;

public class KeypadBlockEntity extends BwcContainerBlockEntity {
	public KeypadBlockEntity(BlockPos position, BlockState state) {
		super(BwcModBlockEntities.KEYPAD.get(), position, state, 9, null, null);
	}

	@Override
	protected AbstractContainerMenu createMenu(int id, Inventory inventory) {
		// The menu receives this block's position through a fresh buffer, matching its
		// constructor's extra-data parameter.
		return new KeypadGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(worldPosition));
	}
}
