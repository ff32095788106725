/*
 * Sword-type weapon with the steel sword's tier and attack values exactly, so it also adds 5.5
 * damage at speed 1.6.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Item;

public class SteelWarHammerItem extends SwordItem {
	public SteelWarHammerItem() {
		super(SteelSwordItem.TIER, new Item.Properties().attributes(SwordItem.createAttributes(SteelSwordItem.TIER, 3, -2.4f)));
	}
}
