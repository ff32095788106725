// Stand-in for Minecraft's MenuScreens: the screen registered for each menu type, made when the
// server opens a menu.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	public static <M extends AbstractContainerMenu, U extends Screen> void register(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
		// A repeat registration silently replaces the earlier one here; Minecraft throws on a
		// duplicate.
		SCREENS.put(type, constructor);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void create(MenuType<?> type, LocalPlayer player, int containerId, Component title, RegistryFriendlyByteBuf extraData) {
		ScreenConstructor constructor = SCREENS.get(type);
		// An unregistered type throws here; Minecraft logs a warning and opens no screen.
		if (constructor == null)
			throw new IllegalStateException("No screen registered for menu type " + type);
		AbstractContainerMenu menu = type.create(containerId, player.getInventory(), extraData);
		player.containerMenu = menu;
		if (Minecraft.getInstance().player == player)
			Minecraft.getInstance().setScreen(constructor.create(menu, player.getInventory(), title));
	}

	@FunctionalInterface
	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
		U create(T menu, Inventory inventory, Component title);
	}
}
