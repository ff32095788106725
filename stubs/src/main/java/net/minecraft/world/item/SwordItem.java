// Stand-in for Minecraft's SwordItem: a sword of a tool tier.
package net.minecraft.world.item;

import net.minecraft.world.item.component.ItemAttributeModifiers;

public class SwordItem extends TieredItem {
	public SwordItem(Tier tier, Properties properties) {
		super(tier, properties);
	}

	/** The attack damage (the given value plus the tier's bonus) and attack speed a sword gives in the main hand. */
	public static ItemAttributeModifiers createAttributes(Tier tier, int attackDamage, float attackSpeed) {
		return DiggerItem.createAttributes(tier, attackDamage, attackSpeed);
	}
}
