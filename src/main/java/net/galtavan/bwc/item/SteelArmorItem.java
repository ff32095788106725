/*
 * Defines steel armor as one material shared by four pieces, each a nested subclass that passes
 * its slot type and a durability derived from one multiplier. The material sets defense per slot,
 * enchantability, the equip sound, the repair ingredient, the texture layer, toughness and
 * knockback resistance. It is wrapped in a direct holder, so it reaches the pieces without a
 * registry entry.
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

public abstract class SteelArmorItem extends ArmorItem {
	/**
	 * Defense is 2 for boots, 5 for leggings, 6 for the chestplate and 2 for the helmet, 15 for a
	 * full set. Enchantability is 12, the layer texture is bwc:steel, toughness is 1 and knockback
	 * resistance is 0. Repair is done with steel ingots, looked up lazily.
	 */
	public static final Holder<ArmorMaterial> ARMOR_MATERIAL = Holder.direct(new ArmorMaterial(
			Map.of(ArmorItem.Type.BOOTS, 2, ArmorItem.Type.LEGGINGS, 5, ArmorItem.Type.CHESTPLATE, 6, ArmorItem.Type.HELMET, 2), 12, SoundEvents.ARMOR_EQUIP_IRON,
			() -> Ingredient.of(BwcModItems.STEEL_INGOT.get()), List.of(new ArmorMaterial.Layer(ResourceLocation.parse("bwc:steel"))), 1f, 0f));

	public SteelArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(ARMOR_MATERIAL, type, properties);
	}

	public static class Helmet extends SteelArmorItem {
		public Helmet() {
			// Durability is the slot's base value times 15: for the helmet, 11 x 15 = 165.
			super(ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(15)));
		}
	}

	public static class Chestplate extends SteelArmorItem {
		public Chestplate() {
			// The chestplate's base value of 16 gives 16 x 15 = 240 durability.
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(15)));
		}
	}

	public static class Leggings extends SteelArmorItem {
		public Leggings() {
			// Leggings get 15 x 15 = 225 durability.
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(15)));
		}
	}

	public static class Boots extends SteelArmorItem {
		public Boots() {
			// Boots get 13 x 15 = 195 durability.
			super(ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(15)));
		}
	}
}
