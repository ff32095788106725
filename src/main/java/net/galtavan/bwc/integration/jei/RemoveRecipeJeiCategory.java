/*
 * Registers a JEI category for remove-recipe entries that has no slots and draws nothing. Its
 * background is a 5x5 corner of the air liquifier texture and its icon is a barrier block.
 * setRecipe and draw are both empty, so a recipe of this type gives JEI no ingredients to look up.
 */
package net.galtavan.bwc.integration.jei;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.helpers.IGuiHelper;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.Blocks;
import net.galtavan.bwc.init.BwcModJeiPlugin;
import net.galtavan.bwc.recipe.RemoveRecipeRecipe;

public class RemoveRecipeJeiCategory extends AbstractJeiCategory<RecipeHolder<RemoveRecipeRecipe>> {

	public RemoveRecipeJeiCategory(IGuiHelper helper) {
		super(BwcModJeiPlugin.REMOVE_RECIPE_JEI_CATEGORY, "jei.bwc.remove_recipe", helper.createDrawable(ResourceLocation.parse("bwc:textures/screens/airliquifiertypejei.png"), 0, 0, 5, 5), helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(Blocks.BARRIER)));
	}

	@Override
	public void setRecipe(IRecipeLayoutBuilder recipeLayout, RecipeHolder<RemoveRecipeRecipe> recipe) {
	}

	@Override
	public void draw(RecipeHolder<RemoveRecipeRecipe> recipe, GuiGraphics guiGraphics, double mouseX, double mouseY) {
	}

}
