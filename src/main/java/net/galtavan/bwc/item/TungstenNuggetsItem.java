/*
 * Basic item with default properties and no custom behavior.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class TungstenNuggetsItem extends Item {
	public TungstenNuggetsItem() {
		super(new Item.Properties());
	}
}
