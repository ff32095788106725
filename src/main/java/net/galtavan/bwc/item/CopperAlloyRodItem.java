/*
 * Copper alloy rod crafting item with default properties only.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class CopperAlloyRodItem extends Item {
	public CopperAlloyRodItem() {
		super(new Item.Properties());
	}
}
