/*
 * Creates the nano main menu from its registered type, handing BwcMenu only the id, inventory and
 * buffer, with no trailing number triples at all.
 */
package net.galtavan.bwc.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.init.BwcModMenus;

public class NanoMainMenuMenu extends BwcMenu {
	public NanoMainMenuMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BwcModMenus.NANO_MAIN_MENU.get(), id, inv, extraData);
	}
}
