/*
 * Steel hoe on SteelSwordItem's tier: -2 damage added to the tier bonus, attack speed 4 - 1 = 3.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;

public class SteelHoeItem extends HoeItem {
	public SteelHoeItem() {
		super(SteelSwordItem.TIER, new Item.Properties().attributes(HoeItem.createAttributes(SteelSwordItem.TIER, -2f, -1f)));
	}
}
