// Stand-in for Minecraft's ArmorMaterial: defense per armour piece, the material's other values and
// the texture layers its armour is drawn with.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;

public record ArmorMaterial(Map<ArmorItem.Type, Integer> defense, int enchantmentValue, Holder<SoundEvent> equipSound, Supplier<Ingredient> repairIngredient, List<ArmorMaterial.Layer> layers, float toughness, float knockbackResistance) {
	public int getDefense(ArmorItem.Type type) {
		return defense.getOrDefault(type, 0);
	}

	/** One texture layer of the armour, named by its asset. */
	public static final class Layer {
		private final ResourceLocation assetName;

		public Layer(ResourceLocation assetName) {
			this.assetName = assetName;
		}
	}
}
