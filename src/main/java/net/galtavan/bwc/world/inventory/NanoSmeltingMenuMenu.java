/*
 * Creates the nano smelting menu with six triples; first numbers are 0, 1, 2, then 9, 10, 11,
 * second steps 8 to 98 by 18, third 20.
 */
package net.galtavan.bwc.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.init.BwcModMenus;

public class NanoSmeltingMenuMenu extends BwcMenu {
	public NanoSmeltingMenuMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BwcModMenus.NANO_SMELTING_MENU.get(), id, inv, extraData, 0, 8, 20, 1, 26, 20, 2, 44, 20, 9, 62, 20, 10, 80, 20, 11, 98, 20);
	}
}
