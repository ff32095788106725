/*
 * Wuffram sword that owns the tier its hoe, pickaxe, shovel and axe reuse: it adds 3 + 5 = 8
 * damage, with attack speed 4 - 2.4 = 1.6.
 */
package net.galtavan.bwc.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;
import net.galtavan.bwc.init.BwcModItems;

public class WufframSwordItem extends SwordItem {
	/**
	 * 2500 uses, mining speed 10, damage bonus 5, enchantability 15, and no drops from blocks
	 * netherite tools can't harvest; the ingot lookup waits in the supplier.
	 */
	public static final Tier TIER = new SimpleTier(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2500, 10f, 5f, 15, () -> Ingredient.of(BwcModItems.WUFFRAM_INGOT.get()));

	public WufframSwordItem() {
		super(TIER, new Item.Properties().attributes(SwordItem.createAttributes(TIER, 3, -2.4f)));
	}
}
