package net.galtavan.bwc.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.SlotItemHandler;
import net.galtavan.bwc.init.BwcModMenus;

/**
 * The mod's menus: each is opened on a block, whose position the extra data carries. A menu that
 * shows block slots binds those slots of the block's item handler, then the player's inventory.
 */
public abstract class BwcMenu extends AbstractContainerMenu implements BwcModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private Block boundBlock;

	/**
	 * slotPositions holds, for each block slot shown, its slot index and its x and y on the screen.
	 */
	protected BwcMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData, int... slotPositions) {
		super(type, id);
		this.entity = inv.player;
		this.world = inv.player.level();
		BlockPos pos = extraData == null ? null : extraData.readBlockPos();
		if (pos != null) {
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			this.boundBlock = world.getBlockState(pos).getBlock();
		}
		IItemHandler internal = pos == null ? null : world.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
		if (internal == null || slotPositions.length == 0)
			return;
		for (int i = 0; i + 2 < slotPositions.length; i += 3)
			this.customSlots.put(slotPositions[i], this.addSlot(new SlotItemHandler(internal, slotPositions[i], slotPositions[i + 1], slotPositions[i + 2])));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	/** Opens the menu type on the block at pos for the player, from the server. */
	public static void open(Player player, BlockPos pos, Supplier<? extends MenuType<?>> type, String title) {
		if (player instanceof ServerPlayer serverPlayer) {
			serverPlayer.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal(title);
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), player.registryAccess());
					buffer.writeBlockPos(pos);
					return type.get().create(id, inventory, buffer);
				}
			}, pos);
		}
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return customSlots;
	}

	@Override
	public boolean stillValid(Player player) {
		return boundBlock == null || (world.getBlockState(new BlockPos(x, y, z)).getBlock() == boundBlock && player.distanceToSqr(x + 0.5, y + 0.5, z + 0.5) <= 64);
	}

	/** Shift-click: block slots go to the player's inventory, inventory slots to the block. */
	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		Slot slot = getSlot(index);
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		ItemStack stack = slot.getItem().copy();
		ItemStack original = stack.copy();
		int blockSlots = customSlots.size();
		if (!(index < blockSlots ? moveItemStackTo(stack, blockSlots, slots.size(), true) : moveItemStackTo(stack, 0, blockSlots, false)))
			return ItemStack.EMPTY;
		slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
		return original;
	}
}
