/*
 * Silicon steel nuggets item with default properties only.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class SiliconSteelNuggetsItem extends Item {
	public SiliconSteelNuggetsItem() {
		super(new Item.Properties());
	}
}
