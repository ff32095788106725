/*
 * Diamond CPU component, a plain item using the default properties.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class DiamondCPUItem extends Item {
	public DiamondCPUItem() {
		super(new Item.Properties());
	}
}
