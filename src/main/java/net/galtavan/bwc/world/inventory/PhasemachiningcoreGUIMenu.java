/*
 * Creates the menu for the registered PHASEMACHININGCORE_GUI type, passing the same nine triples
 * as the cash register: first numbers 0 to 8, second 8 to 152 by 18, third 20.
 */
package net.galtavan.bwc.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.init.BwcModMenus;

public class PhasemachiningcoreGUIMenu extends BwcMenu {
	public PhasemachiningcoreGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BwcModMenus.PHASEMACHININGCORE_GUI.get(), id, inv, extraData, 0, 8, 20, 1, 26, 20, 2, 44, 20, 3, 62, 20, 4, 80, 20, 5, 98, 20, 6, 116, 20, 7, 134, 20, 8, 152, 20);
	}
}
