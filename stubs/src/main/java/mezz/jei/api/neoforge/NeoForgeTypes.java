// Stand-in for JEI's NeoForgeTypes: the fluid stack ingredient type.
package mezz.jei.api.neoforge;

import mezz.jei.api.ingredients.IIngredientType;
import net.neoforged.neoforge.fluids.FluidStack;

public final class NeoForgeTypes {
	public static final IIngredientType<FluidStack> FLUID_STACK = new IIngredientType<>() {
	};
}
