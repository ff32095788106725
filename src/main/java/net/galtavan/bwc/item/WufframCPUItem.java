/*
 * Item built from default properties only; it overrides nothing.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class WufframCPUItem extends Item {
	public WufframCPUItem() {
		super(new Item.Properties());
	}
}
