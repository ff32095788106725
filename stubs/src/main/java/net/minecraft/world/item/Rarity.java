// Stand-in for Minecraft's Rarity: the colour class of an item name.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
