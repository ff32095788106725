/*
 * Emerald coin item built only from the default Item properties.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class EmeraldCoinItem extends Item {
	public EmeraldCoinItem() {
		super(new Item.Properties());
	}
}
