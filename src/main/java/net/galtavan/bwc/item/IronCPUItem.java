/*
 * Iron CPU component item with default properties only.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class IronCPUItem extends Item {
	public IronCPUItem() {
		super(new Item.Properties());
	}
}
