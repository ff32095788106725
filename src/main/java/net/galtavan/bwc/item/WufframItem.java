/*
 * Wuffram armor: one shared material and four piece subclasses, each handing its slot type and
 * durability to the common constructor. Defense, toughness, knockback resistance and the repair
 * ingredient all come from the material. Each piece derives its durability from the multiplier 40.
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

public abstract class WufframItem extends ArmorItem {
	/**
	 * Defense is 4/7/9/4 for boots, leggings, chestplate and helmet, with enchantability 15,
	 * toughness 3.5 and 0.1 knockback resistance per piece, so a full set adds 0.4; repaired with
	 * Wuffram ingot and drawn with the bwc:wuffram layer.
	 */
	public static final Holder<ArmorMaterial> ARMOR_MATERIAL = Holder.direct(new ArmorMaterial(
			Map.of(ArmorItem.Type.BOOTS, 4, ArmorItem.Type.LEGGINGS, 7, ArmorItem.Type.CHESTPLATE, 9, ArmorItem.Type.HELMET, 4), 15, SoundEvents.ARMOR_EQUIP_NETHERITE,
			() -> Ingredient.of(BwcModItems.WUFFRAM_INGOT.get()), List.of(new ArmorMaterial.Layer(ResourceLocation.parse("bwc:wuffram"))), 3.5f, 0.1f));

	public WufframItem(ArmorItem.Type type, Item.Properties properties) {
		super(ARMOR_MATERIAL, type, properties);
	}

	public static class Helmet extends WufframItem {
		public Helmet() {
			// 40 times the helmet's base of 11 gives 440; with the same rule the chestplate gets
			// 640, the leggings 600 and the boots 520.
			super(ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(40)));
		}
	}

	public static class Chestplate extends WufframItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(40)));
		}
	}

	public static class Leggings extends WufframItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(40)));
		}
	}

	public static class Boots extends WufframItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(40)));
		}
	}
}
