// Stand-in for Minecraft's AbstractContainerMenu: the slots a player has open, on each side; the
// server's menu sends its slots to the client's menu through its synchronizer.
package net.minecraft.world.inventory;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	private final MenuType<?> menuType;
	public final int containerId;
	public final NonNullList<Slot> slots = NonNullList.create();
	/** What the other side was last sent for each slot. */
	private final NonNullList<ItemStack> remoteSlots = NonNullList.create();
	/** The stack the player holds on the pointer while the menu is open. */
	private ItemStack carried = ItemStack.EMPTY;
	private int stateId;
	private ContainerSynchronizer synchronizer;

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
		remoteSlots.add(ItemStack.EMPTY);
		return slot;
	}

	public void setSynchronizer(ContainerSynchronizer synchronizer) {
		this.synchronizer = synchronizer;
		sendAllDataToRemote();
	}

	/** Sends every slot's stack to the other side. */
	public void sendAllDataToRemote() {
		for (int i = 0; i < slots.size(); i++)
			remoteSlots.set(i, slots.get(i).getItem().copy());
		if (synchronizer != null)
			synchronizer.sendInitialData(this, remoteSlots, carried.copy(), new int[0]);
	}

	/** Sends each slot whose stack changed since it was last sent. */
	public void broadcastChanges() {
		for (int i = 0; i < slots.size(); i++) {
			ItemStack stack = slots.get(i).getItem();
			if (!ItemStack.matches(remoteSlots.get(i), stack)) {
				remoteSlots.set(i, stack.copy());
				if (synchronizer != null)
					synchronizer.sendSlotChange(this, i, remoteSlots.get(i));
			}
		}
	}

	/** The client sets one slot as the server sent it. */
	public void setItem(int slotId, int stateId, ItemStack stack) {
		getSlot(slotId).set(stack);
		this.stateId = stateId;
	}

	/** The client sets every slot as the server sent them. */
	public void initializeContents(int stateId, List<ItemStack> items, ItemStack carried) {
		for (int i = 0; i < items.size(); i++)
			getSlot(i).set(items.get(i));
		this.carried = carried;
		this.stateId = stateId;
	}

	public int incrementStateId() {
		stateId = stateId + 1 & 32767;
		return stateId;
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
