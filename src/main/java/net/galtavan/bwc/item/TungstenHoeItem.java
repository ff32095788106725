/*
 * Hoe on the tungsten tier, adding -2 + 3.5 = 1.5 damage, with attack speed 4 - 1 = 3.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;

public class TungstenHoeItem extends HoeItem {
	public TungstenHoeItem() {
		super(TungstenSwordItem.TIER, new Item.Properties().attributes(HoeItem.createAttributes(TungstenSwordItem.TIER, -2f, -1f)));
	}
}
