/*
 * Plain item; default properties, nothing overridden.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class TitaniumRodItem extends Item {
	public TitaniumRodItem() {
		super(new Item.Properties());
	}
}
