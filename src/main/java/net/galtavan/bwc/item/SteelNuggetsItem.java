/*
 * Steel nuggets: a plain item with default properties.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class SteelNuggetsItem extends Item {
	public SteelNuggetsItem() {
		super(new Item.Properties());
	}
}
