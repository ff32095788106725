// Stand-in for JEI's IRecipeSlotBuilder: fills one recipe slot with its ingredients.
package mezz.jei.api.gui.builder;

import java.util.List;

import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;

/**
 * Declares only these four slot calls, while JEI's IRecipeSlotBuilder has more, such as tooltips
 * and backgrounds.
 */
public interface IRecipeSlotBuilder {
	<I> IRecipeSlotBuilder addIngredients(IIngredientType<I> ingredientType, List<I> ingredients);

	IRecipeSlotBuilder addItemStack(ItemStack stack);

	IRecipeSlotBuilder addFluidStack(Fluid fluid, int amount);

	IRecipeSlotBuilder setFluidRenderer(int capacity, boolean showCapacity, int width, int height);
}
