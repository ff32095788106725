/*
 * Credit card item; unlike the bank card, it stacks and adds no tooltip.
 */
package net.galtavan.bwc.item;

import net.minecraft.world.item.Item;

public class CreditCardItem extends Item {
	public CreditCardItem() {
		super(new Item.Properties());
	}
}
