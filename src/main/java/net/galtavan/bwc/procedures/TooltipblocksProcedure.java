/*
 * Adds extra tooltip lines on the client to the items of two machine blocks, with the text chosen
 * by which modifier key is held. The event handler passes each tooltip event to the private
 * execute, and the public overload runs the same logic without an event.
 */
package net.galtavan.bwc.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.galtavan.bwc.init.BwcModBlocks;

@EventBusSubscriber(Dist.CLIENT)
public class TooltipblocksProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	/**
	 * Lines are inserted from index 1 so they sit directly under the item name in slot 0; a null
	 * tooltip list ends the call early.
	 */
	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		if (tooltip == null)
			return;
		if (itemstack.getItem() == BwcModBlocks.NANO_INJECTOR.get().asItem()) {
			// With neither key held, only the two hint lines appear; Shift is checked before Ctrl,
			// so holding both shows the Shift details.
			if (!Screen.hasShiftDown() && !Screen.hasControlDown()) {
				tooltip.add(1, Component.literal("Hold \u00A79[Shift]\u00A7r for details"));
				tooltip.add(2, Component.literal("Hold \u00A7b[Ctrl]\u00A7r for Info"));
			} else if (Screen.hasShiftDown()) {
				tooltip.add(1, Component.literal("\u00A79Recipe type:\u00A7r nano_injecting"));
				// The capacity shown is fixed text and is not read from the block.
				tooltip.add(2, Component.literal("\u00A7aEnergy capacity:\u00A7r 12.0 kFE"));
				tooltip.add(3, Component.literal("\u00A7bInventory:\u00A7r yes"));
			} else if (Screen.hasControlDown()) {
				tooltip.add(1, Component.literal("reassembles elements at an atomic level"));
			}
		} else if (itemstack.getItem() == BwcModBlocks.ENRICHMENTCYCLER.get().asItem()) {
			if (!Screen.hasShiftDown() && !Screen.hasControlDown()) {
				tooltip.add(1, Component.literal("Hold \u00A79[Shift]\u00A7r for details"));
				tooltip.add(2, Component.literal("Hold \u00A7b[Ctrl]\u00A7r for Info"));
			} else if (Screen.hasShiftDown()) {
				tooltip.add(1, Component.literal("\u00A79Recipe type:\u00A7r enrichmentcycler_type"));
				tooltip.add(2, Component.literal("\u00A7aEnergy capacity:\u00A7r 6.0 kFE"));
				tooltip.add(3, Component.literal("\u00A7bInventory:\u00A7r yes"));
			} else if (Screen.hasControlDown()) {
				tooltip.add(1, Component.literal("Enriches it input with varios processes and liquids"));
			}
		}
	}
}
