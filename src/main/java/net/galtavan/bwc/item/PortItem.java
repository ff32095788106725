/*
 * Port component item using only the default Item properties.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class PortItem extends Item {
	public PortItem() {
		super(new Item.Properties());
	}
}
