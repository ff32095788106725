// Stand-in for Minecraft's RecipeType: the kind of a recipe, and the vanilla cooking kinds.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
	RecipeType<SmeltingRecipe> SMELTING = new RecipeType<>() {
	};
	RecipeType<BlastingRecipe> BLASTING = new RecipeType<>() {
	};
}
