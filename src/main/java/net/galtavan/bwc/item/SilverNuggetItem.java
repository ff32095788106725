/*
 * Silver nugget: a plain item using the default Item properties.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class SilverNuggetItem extends Item {
	public SilverNuggetItem() {
		super(new Item.Properties());
	}
}
