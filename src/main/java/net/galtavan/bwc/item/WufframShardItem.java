/*
 * Basic item with default properties and no custom behavior.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class WufframShardItem extends Item {
	public WufframShardItem() {
		super(new Item.Properties());
	}
}
