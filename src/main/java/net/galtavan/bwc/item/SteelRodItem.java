/*
 * Item built from default properties only; it overrides nothing.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class SteelRodItem extends Item {
	public SteelRodItem() {
		super(new Item.Properties());
	}
}
