// Stand-in for Minecraft's DiggerItem: a mining tool of a tool tier.
package net.minecraft.world.item;

public class DiggerItem extends TieredItem {
	public DiggerItem(Tier tier, Properties properties) {
		super(tier, properties);
	}
}
