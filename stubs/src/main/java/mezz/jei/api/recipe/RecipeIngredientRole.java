// Stand-in for JEI's RecipeIngredientRole: whether a recipe slot takes or gives its ingredients.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
	INPUT, OUTPUT
}
