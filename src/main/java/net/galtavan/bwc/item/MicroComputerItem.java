/*
 * Micro computer component item with default properties and no behavior.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class MicroComputerItem extends Item {
	public MicroComputerItem() {
		super(new Item.Properties());
	}
}
