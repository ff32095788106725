/*
 * Basic item with default properties and no custom behavior.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class TitaniumPlateItem extends Item {
	public TitaniumPlateItem() {
		super(new Item.Properties());
	}
}
