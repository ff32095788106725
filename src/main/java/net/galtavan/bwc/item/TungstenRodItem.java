/*
 * Item made from default properties alone, with no behavior added.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class TungstenRodItem extends Item {
	public TungstenRodItem() {
		super(new Item.Properties());
	}
}
