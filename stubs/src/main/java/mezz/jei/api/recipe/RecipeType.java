// Stand-in for JEI's RecipeType: names a recipe category, its recipe list and its catalysts.
package mezz.jei.api.recipe;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;

public final class RecipeType<T> {
	private final ResourceLocation uid;
	private final Class<? extends T> recipeClass;

	public RecipeType(ResourceLocation uid, Class<? extends T> recipeClass) {
		this.uid = uid;
		this.recipeClass = recipeClass;
	}

	public static <T> RecipeType<T> create(String nsId, String path, Class<? extends T> recipeClass) {
		return new RecipeType<>(ResourceLocation.fromNamespaceAndPath(nsId, path), recipeClass);
	}

	/** A type of the recipe holders of a vanilla recipe class. */
	@SuppressWarnings("unchecked")
	public static <R extends Recipe<?>> RecipeType<RecipeHolder<R>> createRecipeHolderType(ResourceLocation uid) {
		return new RecipeType<>(uid, (Class<? extends RecipeHolder<R>>) (Object) RecipeHolder.class);
	}

	public ResourceLocation getUid() {
		return uid;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof RecipeType<?> type && uid.equals(type.uid) && recipeClass == type.recipeClass;
	}

	@Override
	public int hashCode() {
		return Objects.hash(uid, recipeClass);
	}
}
