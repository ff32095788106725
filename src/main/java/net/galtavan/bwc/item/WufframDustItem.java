/*
 * Basic item with default properties and no custom behavior.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class WufframDustItem extends Item {
	public WufframDustItem() {
		super(new Item.Properties());
	}
}
