/*
 * Tells JEI how to show an air liquifier recipe. The constructor uses a 176x103 region of the
 * screen texture as the background and the air liquifier block as the icon. setRecipe places two
 * item inputs, one fluid input, two item outputs and one fluid output at pixel positions on that
 * background, and draw adds nothing on top.
 */
package net.galtavan.bwc.integration.jei;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.neoforge.NeoForgeTypes;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.galtavan.bwc.init.BwcModBlocks;
import net.galtavan.bwc.init.BwcModJeiPlugin;
import net.galtavan.bwc.recipe.AirliquifierTypeRecipe;
import net.galtavan.bwc.recipe.RecipeUtils;

public class AirliquifierTypeJeiCategory extends AbstractJeiCategory<RecipeHolder<AirliquifierTypeRecipe>> {

	public AirliquifierTypeJeiCategory(IGuiHelper helper) {
		super(BwcModJeiPlugin.AIRLIQUIFIER_TYPE_JEI_CATEGORY, "jei.bwc.airliquifier_type", helper.createDrawable(ResourceLocation.parse("bwc:textures/screens/airliquifiertypejei.png"), 0, 0, 176, 103),
				helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(BwcModBlocks.AIR_LIQUIFIER.get())));
	}

	@Override
	public void setRecipe(IRecipeLayoutBuilder recipeLayout, RecipeHolder<AirliquifierTypeRecipe> recipe) {
		recipeLayout.addSlot(RecipeIngredientRole.INPUT, 7, 18).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().input_1ItemInput()));
		recipeLayout.addSlot(RecipeIngredientRole.INPUT, 7, 36).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().input_2ItemInput()));
		// The fluid gauge has capacity 1, so any non-empty fluid fills the whole 16x14 area
		// instead of scaling with the amount.
		recipeLayout.addSlot(RecipeIngredientRole.INPUT, 41, 19).addIngredients(NeoForgeTypes.FLUID_STACK, RecipeUtils.getFluidStacks(recipe.value().input_3FluidInput())).setFluidRenderer(1, false, 16, 14);
		// Outputs are fetched by name, so these keys must match the result names the recipe type
		// uses.
		recipeLayout.addSlot(RecipeIngredientRole.OUTPUT, 153, 18).addItemStack(recipe.value().getItemStackResult("output_1"));
		recipeLayout.addSlot(RecipeIngredientRole.OUTPUT, 153, 36).addItemStack(recipe.value().getItemStackResult("output_2"));
		// The fluid result is rebuilt from only its fluid and amount, so any other data on that
		// stack is not passed to JEI.
		recipeLayout.addSlot(RecipeIngredientRole.OUTPUT, 41, 73).addFluidStack(recipe.value().getFluidStackResult("output_3").getFluid(), recipe.value().getFluidStackResult("output_3").getAmount()).setFluidRenderer(1, false, 16, 14);
	}

	@Override
	public void draw(RecipeHolder<AirliquifierTypeRecipe> recipe, GuiGraphics guiGraphics, double mouseX, double mouseY) {
	}

}
