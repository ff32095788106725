/*
 * Silver plate crafting item with default properties and no behavior.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class SilverPlateItem extends Item {
	public SilverPlateItem() {
		super(new Item.Properties());
	}
}
