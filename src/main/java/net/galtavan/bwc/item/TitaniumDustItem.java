/*
 * Item made from default properties alone, with no behavior added.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class TitaniumDustItem extends Item {
	public TitaniumDustItem() {
		super(new Item.Properties());
	}
}
