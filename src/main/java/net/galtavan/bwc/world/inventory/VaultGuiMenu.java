/*
 * Creates the vault menu from its registered type with no trailing number triples, the same bare
 * call as the nano main menu.
 */
package net.galtavan.bwc.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.init.BwcModMenus;

public class VaultGuiMenu extends BwcMenu {
	public VaultGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BwcModMenus.VAULT_GUI.get(), id, inv, extraData);
	}
}
