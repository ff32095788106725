/*
 * Item built from default properties only; it overrides nothing.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class TungstenIngotItem extends Item {
	public TungstenIngotItem() {
		super(new Item.Properties());
	}
}
