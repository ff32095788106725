/*
 * Compressor component item with no behavior beyond the base Item.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class CompressorItem extends Item {
	public CompressorItem() {
		super(new Item.Properties());
	}
}
