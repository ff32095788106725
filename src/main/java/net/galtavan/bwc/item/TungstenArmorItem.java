/*
 * Tungsten armor: one shared material plus four piece subclasses, each passing its slot type and
 * its own durability to the common constructor. The material sets the defense per slot, the
 * toughness and the repair ingredient. Each piece derives its durability from the same multiplier
 * of 25.
 */
package net.galtavan.bwc.item;

import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.galtavan.bwc.init.BwcModItems;

public abstract class TungstenArmorItem extends ArmorItem {
	/**
	 * Defense is 3/6/7/3 for boots, leggings, chestplate and helmet, with enchantability 10,
	 * toughness 2 and no knockback resistance; repaired with tungsten ingot, drawn with the
	 * bwc:tungsten layer, and wrapped by Holder.direct rather than registered.
	 */
	public static final Holder<ArmorMaterial> ARMOR_MATERIAL = Holder.direct(new ArmorMaterial(
			Map.of(ArmorItem.Type.BOOTS, 3, ArmorItem.Type.LEGGINGS, 6, ArmorItem.Type.CHESTPLATE, 7, ArmorItem.Type.HELMET, 3), 10, SoundEvents.ARMOR_EQUIP_IRON,
			() -> Ingredient.of(BwcModItems.TUNGSTEN_INGOT.get()), List.of(new ArmorMaterial.Layer(ResourceLocation.parse("bwc:tungsten"))), 2f, 0f));

	public TungstenArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(ARMOR_MATERIAL, type, properties);
	}

	public static class Helmet extends TungstenArmorItem {
		public Helmet() {
			// 25 times the helmet's base of 11 gives 275; with the same rule the chestplate gets
			// 400, the leggings 375 and the boots 325.
			super(ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(25)));
		}
	}

	public static class Chestplate extends TungstenArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(25)));
		}
	}

	public static class Leggings extends TungstenArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(25)));
		}
	}

	public static class Boots extends TungstenArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(25)));
		}
	}
}
