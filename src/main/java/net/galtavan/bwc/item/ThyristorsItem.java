/*
 * Basic item with default properties and no custom behavior.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class ThyristorsItem extends Item {
	public ThyristorsItem() {
		super(new Item.Properties());
	}
}
