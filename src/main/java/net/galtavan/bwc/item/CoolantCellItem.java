/*
 * Coolant cell item built from default properties, stacking to 64.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class CoolantCellItem extends Item {
	public CoolantCellItem() {
		super(new Item.Properties());
	}
}
