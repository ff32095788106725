// Stand-in for Minecraft's BlastingRecipe: a blast furnace recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

/**
 * The game's blasting recipe also carries experience and cooking time.
 */
public class BlastingRecipe extends AbstractCookingRecipe {
	public static final Serializer<BlastingRecipe> SERIALIZER = new Serializer<>(BlastingRecipe::new);

	/**
	 * Takes no group, category, experience or cooking time.
	 */
	public BlastingRecipe(Ingredient ingredient, ItemStack result) {
		super(RecipeType.BLASTING, ingredient, result);
	}

	@Override
	public RecipeSerializer<?> getSerializer() {
		return SERIALIZER;
	}
}
