/*
 * Raw ilmenite item with default properties and no overrides.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class RawIlmeniteItem extends Item {
	public RawIlmeniteItem() {
		super(new Item.Properties());
	}
}
