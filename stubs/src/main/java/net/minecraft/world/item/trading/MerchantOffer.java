// Stand-in for Minecraft's MerchantOffer: one trade: what the player pays and what they get. There
// is no demand or reputation here, so the price stays the base cost.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
	private final ItemStack costA;
	private final ItemStack result;

	public MerchantOffer(ItemStack costA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
		this.costA = costA;
		this.result = result;
	}

	public ItemStack getCostA() {
		return costA.copy();
	}

	public ItemStack getResult() {
		return result.copy();
	}
}
