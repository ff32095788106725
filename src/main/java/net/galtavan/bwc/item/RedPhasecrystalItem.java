/*
 * Red phasecrystal item with default properties and no behavior.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class RedPhasecrystalItem extends Item {
	public RedPhasecrystalItem() {
		super(new Item.Properties());
	}
}
