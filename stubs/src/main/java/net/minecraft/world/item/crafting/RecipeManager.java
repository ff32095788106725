// Stand-in for Minecraft's RecipeManager: the recipes a level knows, read from data/<ns>/recipe/.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import net.minecraft.world.level.Level;

public class RecipeManager {
	private final List<RecipeHolder<?>> recipes = new ArrayList<>();

	public void replaceRecipes(List<RecipeHolder<?>> recipes) {
		this.recipes.clear();
		this.recipes.addAll(recipes);
	}

	public Collection<RecipeHolder<?>> getRecipes() {
		return List.copyOf(recipes);
	}

	@SuppressWarnings("unchecked")
	public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
		List<RecipeHolder<T>> found = new ArrayList<>();
		for (RecipeHolder<?> holder : recipes)
			if (holder.value().getType() == type)
				found.add((RecipeHolder<T>) holder);
		return found;
	}

	/**
	 * Unlike Minecraft's manager, which returns empty for an empty input, this stub still tests
	 * every recipe of the type against it.
	 */
	public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
		return getAllRecipesFor(type).stream().filter(holder -> holder.value().matches(input, level)).findFirst();
	}
}
