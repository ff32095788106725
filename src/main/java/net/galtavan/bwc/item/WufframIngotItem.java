/*
 * Plain item; default properties, nothing overridden.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class WufframIngotItem extends Item {
	public WufframIngotItem() {
		super(new Item.Properties());
	}
}
