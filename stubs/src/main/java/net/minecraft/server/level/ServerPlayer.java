// Stand-in for Minecraft's ServerPlayer: the server's copy of a player, linked to its client; opens
// menus on both sides and sends an open menu's slots to the client's menu of the same container id.
package net.minecraft.server.level;

import java.util.List;
import java.util.OptionalInt;
import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerSynchronizer;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Player {
	/** Set by the loader when the player's client joins. */
	public Connection connection;
	private int containerCounter;
	private final ContainerSynchronizer containerSynchronizer = new ContainerSynchronizer() {
		@Override
		public void sendInitialData(AbstractContainerMenu container, NonNullList<ItemStack> items, ItemStack carriedItem, int[] initialData) {
			int stateId = container.incrementStateId();
			List<ItemStack> sent = items.stream().map(ItemStack::copy).toList();
			ItemStack carried = carriedItem.copy();
			sendToMenu(container, menu -> menu.initializeContents(stateId, sent, carried));
		}

		@Override
		public void sendSlotChange(AbstractContainerMenu container, int slot, ItemStack itemStack) {
			int stateId = container.incrementStateId();
			ItemStack sent = itemStack.copy();
			sendToMenu(container, menu -> menu.setItem(slot, stateId, sent));
		}
	};

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	public OptionalInt openMenu(MenuProvider provider, BlockPos pos) {
		return openMenu(provider, buffer -> buffer.writeBlockPos(pos));
	}

	/** Makes the menu here, then has the client make its copy and screen from the written data. */
	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
		if (containerMenu != inventoryMenu)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		containerMenu = menu;
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), registryAccess());
		extraData.accept(buffer);
		if (connection != null)
			MenuScreens.create(menu.getType(), connection.clientPlayer, containerCounter, provider.getDisplayName(), buffer);
		menu.setSynchronizer(containerSynchronizer);
		return OptionalInt.of(containerCounter);
	}

	/** The client applies what was sent to its menu, if the menu with that container id is still open there. */
	private void sendToMenu(AbstractContainerMenu container, Consumer<AbstractContainerMenu> handling) {
		if (connection != null)
			connection.send(() -> {
				if (connection.clientPlayer.containerMenu.containerId == container.containerId)
					handling.accept(connection.clientPlayer.containerMenu);
			});
	}

	@Override
	public void closeContainer() {
		super.closeContainer();
		if (connection != null && connection.clientPlayer.containerMenu != connection.clientPlayer.inventoryMenu)
			connection.clientPlayer.clientSideCloseContainer();
	}
}
