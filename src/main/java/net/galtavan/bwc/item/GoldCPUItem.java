/*
 * Gold CPU crafting item with only the default Item properties.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class GoldCPUItem extends Item {
	public GoldCPUItem() {
		super(new Item.Properties());
	}
}
