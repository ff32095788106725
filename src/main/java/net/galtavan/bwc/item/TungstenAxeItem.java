/*
 * Axe on the tungsten tier, adding 6 + 3.5 = 9.5 damage, with attack speed 4 - 3.1 = 0.9.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;

public class TungstenAxeItem extends AxeItem {
	public TungstenAxeItem() {
		super(TungstenSwordItem.TIER, new Item.Properties().attributes(AxeItem.createAttributes(TungstenSwordItem.TIER, 6f, -3.1f)));
	}
}
