/*
 * Ionite material item with default properties and no behavior.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class IoniteItem extends Item {
	public IoniteItem() {
		super(new Item.Properties());
	}
}
