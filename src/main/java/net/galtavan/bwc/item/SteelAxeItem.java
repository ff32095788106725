/*
 * Steel axe on SteelSwordItem's tier, dealing 6 damage beyond that tier's bonus, with attack speed
 * 4 - 3.1 = 0.9.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;

public class SteelAxeItem extends AxeItem {
	public SteelAxeItem() {
		super(SteelSwordItem.TIER, new Item.Properties().attributes(AxeItem.createAttributes(SteelSwordItem.TIER, 6f, -3.1f)));
	}
}
