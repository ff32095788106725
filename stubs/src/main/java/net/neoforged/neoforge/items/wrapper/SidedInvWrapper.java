// Stand-in for NeoForge's SidedInvWrapper: the slots a WorldlyContainer offers on one face, as an
// item handler.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class SidedInvWrapper implements IItemHandlerModifiable {
	protected final WorldlyContainer inv;
	protected final Direction side;

	public SidedInvWrapper(WorldlyContainer inv, Direction side) {
		this.inv = inv;
		this.side = side;
	}

	private int slot(int index) {
		return inv.getSlotsForFace(side)[index];
	}

	@Override
	public int getSlots() {
		return inv.getSlotsForFace(side).length;
	}

	@Override
	public ItemStack getStackInSlot(int index) {
		return inv.getItem(slot(index));
	}

	@Override
	public void setStackInSlot(int index, ItemStack stack) {
		inv.setItem(slot(index), stack);
	}

	@Override
	public ItemStack insertItem(int index, ItemStack stack, boolean simulate) {
		int slot = slot(index);
		ItemStack held = inv.getItem(slot);
		// Only the item is compared, so stacks with different data components merge here;
		// NeoForge's wrapper also requires matching components before it merges.
		if (stack.isEmpty() || !inv.canPlaceItem(slot, stack) || !inv.canPlaceItemThroughFace(slot, stack, side) || (!held.isEmpty() && !ItemStack.isSameItem(held, stack)))
			return stack;
		int moved = Math.min(stack.getCount(), Math.min(inv.getMaxStackSize(), stack.getMaxStackSize()) - held.getCount());
		if (moved <= 0)
			return stack;
		if (!simulate) {
			inv.setItem(slot, stack.copyWithCount(held.getCount() + moved));
		}
		return stack.copyWithCount(stack.getCount() - moved);
	}

	@Override
	public boolean isItemValid(int index, ItemStack stack) {
		return inv.canPlaceItem(slot(index), stack);
	}
}
