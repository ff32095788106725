/*
 * Creates the nano assembly menu with four triples whose first numbers run 5 to 8, while the
 * second steps 8 to 62 by 18.
 */
package net.galtavan.bwc.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.init.BwcModMenus;

public class NanoAssemblyMenuMenu extends BwcMenu {
	public NanoAssemblyMenuMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BwcModMenus.NANO_ASSEMBLY_MENU.get(), id, inv, extraData, 5, 8, 20, 6, 26, 20, 7, 44, 20, 8, 62, 20);
	}
}
