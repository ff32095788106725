/*
 * Creates the enrichment cycler menu from its registered type, passing four triples whose first
 * numbers run 0 to 3, second 8 to 62 by 18, third 20.
 */
package net.galtavan.bwc.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.galtavan.bwc.init.BwcModMenus;

public class EnrichmentCyclerGuiMenu extends BwcMenu {
	public EnrichmentCyclerGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BwcModMenus.ENRICHMENT_CYCLER_GUI.get(), id, inv, extraData, 0, 8, 20, 1, 26, 20, 2, 44, 20, 3, 62, 20);
	}
}
