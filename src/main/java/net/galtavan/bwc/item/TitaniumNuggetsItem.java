/*
 * Item built from default properties only; it overrides nothing.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class TitaniumNuggetsItem extends Item {
	public TitaniumNuggetsItem() {
		super(new Item.Properties());
	}
}
