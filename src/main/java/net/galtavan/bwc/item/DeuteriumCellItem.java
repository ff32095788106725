/*
 * Deuterium cell item with default properties and no behavior.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class DeuteriumCellItem extends Item {
	public DeuteriumCellItem() {
		super(new Item.Properties());
	}
}
