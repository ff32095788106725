/*
 * Plain item with default properties and no behavior of its own.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class WufframPlateItem extends Item {
	public WufframPlateItem() {
		super(new Item.Properties());
	}
}
