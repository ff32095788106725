/*
 * Item made from default properties alone, with no behavior added.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class WufframNuggetsItem extends Item {
	public WufframNuggetsItem() {
		super(new Item.Properties());
	}
}
