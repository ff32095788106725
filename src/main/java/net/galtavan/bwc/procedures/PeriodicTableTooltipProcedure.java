/*
 * On client tooltip events, looks up a translation keyed "element.bwc." plus the item's registry
 * path and, when one exists and the item carries one of several common ingot, raw material, dust,
 * gem or chemical tags, inserts that text as the tooltip's second line.
 */
package net.galtavan.bwc.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(Dist.CLIENT)
public class PeriodicTableTooltipProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		if (entity == null || tooltip == null)
			return;
		String item_name = "";
		String modname_itemname = "";
		String elementText = "";

		modname_itemname = BuiltInRegistries.ITEM.getKey(itemstack.getItem()).toString();
		// Strips the namespace and its colon, so "minecraft:iron_ingot" becomes "iron_ingot".
		item_name = modname_itemname.replace(modname_itemname.substring(0, modname_itemname.indexOf(":", 0) + 1), "");
		elementText = Component.translatable("element.bwc." + item_name).getString();
		// A key with no translation comes back as the key itself, which contains ".bwc.", so this
		// test passes only when a translation exists.
		if (!elementText.contains(".bwc.") && (itemstack.is(ItemTags.create(ResourceLocation.parse("c:ingots")))
				|| itemstack.is(ItemTags.create(ResourceLocation.parse("c:raw_materials"))) || itemstack.is(ItemTags.create(ResourceLocation.parse("c:raw_materials")))
				|| itemstack.is(ItemTags.create(ResourceLocation.parse("c:dusts"))) || itemstack.is(ItemTags.create(ResourceLocation.parse("c:gems")))
				|| itemstack.is(ItemTags.create(ResourceLocation.parse("c:chemicals"))))) {
			// Index 1 places the text just under the first tooltip line; List.add at index 1 needs
			// the list to hold at least one entry already.
			tooltip.add(1, Component.literal(elementText));
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(elementText), false);
		}
	}
}
