/*
 * A single-stack bank card whose tooltip adds the lines returned for the local client player,
 * below the default tooltip lines.
 */
package net.galtavan.bwc.item;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.galtavan.bwc.procedures.BankCardSpecialInformationProcedure;

public class BankCardItem extends Item {
	public BankCardItem() {
		// Each card stands alone in its slot; it cannot stack.
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		// The text comes from the viewing player, not from the stack, and is split on newlines
		// because each tooltip component renders as one line.
		for (String line : BankCardSpecialInformationProcedure.execute(Minecraft.getInstance().player).split("\n"))
			list.add(Component.literal(line));
	}
}
