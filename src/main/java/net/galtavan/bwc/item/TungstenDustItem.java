/*
 * Plain item with default properties and no behavior of its own.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class TungstenDustItem extends Item {
	public TungstenDustItem() {
		super(new Item.Properties());
	}
}
