/*
 * Sword-type weapon identical in tier and attack values to the tungsten sword: 6.5 damage at speed
 * 1.6.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Item;

public class TungstenWarHammerItem extends SwordItem {
	public TungstenWarHammerItem() {
		super(TungstenSwordItem.TIER, new Item.Properties().attributes(SwordItem.createAttributes(TungstenSwordItem.TIER, 3, -2.4f)));
	}
}
