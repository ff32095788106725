package net.galtavan.bwc.item;

import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Item;

public class SteelPickaxeItem extends PickaxeItem {
	public SteelPickaxeItem() {
		super(SteelSwordItem.TIER, new Item.Properties());
	}
}
