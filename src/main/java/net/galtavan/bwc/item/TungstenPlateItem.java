/*
 * Plain item; default properties, nothing overridden.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class TungstenPlateItem extends Item {
	public TungstenPlateItem() {
		super(new Item.Properties());
	}
}
