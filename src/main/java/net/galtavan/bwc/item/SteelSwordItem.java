/*
 * Steel sword whose TIER the steel pickaxe, shovel and war hammer share: it adds 3 + 2.5 = 5.5
 * attack damage, with attack speed 4 - 2.4 = 1.6.
 */
package net.galtavan.bwc.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;
import net.galtavan.bwc.init.BwcModItems;

public class SteelSwordItem extends SwordItem {
	/**
	 * 500 uses, mining speed 7, damage bonus 2.5, enchantability 12, and no drops from blocks iron
	 * tools can't harvest; the supplier defers the ingot lookup until the repair ingredient is
	 * asked for.
	 */
	public static final Tier TIER = new SimpleTier(BlockTags.INCORRECT_FOR_IRON_TOOL, 500, 7f, 2.5f, 12, () -> Ingredient.of(BwcModItems.STEEL_INGOT.get()));

	public SteelSwordItem() {
		super(TIER, new Item.Properties().attributes(SwordItem.createAttributes(TIER, 3, -2.4f)));
	}
}
