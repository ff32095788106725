/*
 * Item built from default properties only; it overrides nothing.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class WufframRodItem extends Item {
	public WufframRodItem() {
		super(new Item.Properties());
	}
}
