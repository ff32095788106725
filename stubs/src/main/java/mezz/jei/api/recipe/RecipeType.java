// Stand-in for JEI's RecipeType: names a recipe category, its recipe list and its catalysts.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

public record RecipeType<T>(ResourceLocation uid, Class<?> recipeClass) {
	public static <T> RecipeType<T> create(String nsId, String path, Class<?> recipeClass) {
		return new RecipeType<>(ResourceLocation.fromNamespaceAndPath(nsId, path), recipeClass);
	}
}
