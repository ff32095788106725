// Stand-in for Minecraft's SmeltingRecipe: a furnace recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public class SmeltingRecipe extends AbstractCookingRecipe {
	public static final Serializer<SmeltingRecipe> SERIALIZER = new Serializer<>(SmeltingRecipe::new);

	/**
	 * Takes no group, category, experience or cooking time.
	 */
	public SmeltingRecipe(Ingredient ingredient, ItemStack result) {
		super(RecipeType.SMELTING, ingredient, result);
	}

	@Override
	public RecipeSerializer<?> getSerializer() {
		return SERIALIZER;
	}
}
