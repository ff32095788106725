// Stand-in for Minecraft's AbstractContainerMenu: the slots a player has open, on each side.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	private final MenuType<?> menuType;
	public final int containerId;
	public final NonNullList<Slot> slots = NonNullList.create();

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}

	public Slot getSlot(int index) {
		return slots.get(index);
	}

	/** Moves the stack into the slots from start to end (not included), onto like stacks first. */
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		int before = stack.getCount();
		for (boolean empty : new boolean[] { false, true }) {
			for (int i = 0; i < end - start && !stack.isEmpty(); i++) {
				Slot slot = getSlot(reverse ? end - 1 - i : start + i);
				ItemStack held = slot.getItem();
				if (empty != held.isEmpty() || !slot.mayPlace(stack) || (!held.isEmpty() && !ItemStack.isSameItem(held, stack)))
					continue;
				int moved = Math.min(stack.getCount(), stack.getMaxStackSize() - held.getCount());
				if (moved > 0) {
					slot.set(stack.copyWithCount(held.getCount() + moved));
					stack.shrink(moved);
				}
			}
		}
		return stack.getCount() != before;
	}

	public abstract boolean stillValid(Player player);

	public abstract ItemStack quickMoveStack(Player player, int index);

	public void removed(Player player) {
	}
}
