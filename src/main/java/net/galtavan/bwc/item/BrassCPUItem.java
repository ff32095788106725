/*
 * Brass CPU crafting item using only default Item properties.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class BrassCPUItem extends Item {
	public BrassCPUItem() {
		super(new Item.Properties());
	}
}
