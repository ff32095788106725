/*
 * Steel dust item with default properties and no behavior.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class SteelDustItem extends Item {
	public SteelDustItem() {
		super(new Item.Properties());
	}
}
