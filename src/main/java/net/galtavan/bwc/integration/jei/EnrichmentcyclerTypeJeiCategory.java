/*
 * Tells JEI how to show an enrichment cycler recipe on a 170x90 background. setRecipe lays out two
 * item inputs and a fluid input on the left of the bottom row, and a fluid result, a main item and
 * an extra item on the right. draw then writes text over the background: the recipe's name, info
 * and energy values, plus a fixed title and a fixed 6,000 FE figure.
 */
package net.galtavan.bwc.integration.jei;

import java.text.DecimalFormat;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.neoforge.NeoForgeTypes;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.galtavan.bwc.init.BwcModBlocks;
import net.galtavan.bwc.init.BwcModJeiPlugin;
import net.galtavan.bwc.recipe.EnrichmentcyclerTypeRecipe;
import net.galtavan.bwc.recipe.RecipeUtils;

public class EnrichmentcyclerTypeJeiCategory extends AbstractJeiCategory<RecipeHolder<EnrichmentcyclerTypeRecipe>> {

	public EnrichmentcyclerTypeJeiCategory(IGuiHelper helper) {
		super(BwcModJeiPlugin.ENRICHMENTCYCLER_TYPE_JEI_CATEGORY, "jei.bwc.enrichmentcycler_type", helper.createDrawable(ResourceLocation.parse("bwc:textures/screens/enrichment_cycler_gui_jei.png"), 0, 0, 170, 90),
				helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(BwcModBlocks.ENRICHMENTCYCLER.get())));
	}

	@Override
	public void setRecipe(IRecipeLayoutBuilder recipeLayout, RecipeHolder<EnrichmentcyclerTypeRecipe> recipe) {
		// All six slots share y 67 and sit 18 pixels apart within each group: inputs at x 5, 23
		// and 41, outputs at 113, 131 and 149.
		recipeLayout.addSlot(RecipeIngredientRole.INPUT, 5, 67).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().in_1ItemInput()));
		recipeLayout.addSlot(RecipeIngredientRole.INPUT, 23, 67).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().in_2ItemInput()));
		recipeLayout.addSlot(RecipeIngredientRole.INPUT, 41, 67).addIngredients(NeoForgeTypes.FLUID_STACK, RecipeUtils.getFluidStacks(recipe.value().fluid_inFluidInput())).setFluidRenderer(1, false, 16, 16);
		recipeLayout.addSlot(RecipeIngredientRole.OUTPUT, 113, 67).addFluidStack(recipe.value().getFluidStackResult("result_fluid").getFluid(), recipe.value().getFluidStackResult("result_fluid").getAmount()).setFluidRenderer(1, false, 16, 16);
		recipeLayout.addSlot(RecipeIngredientRole.OUTPUT, 131, 67).addItemStack(recipe.value().getItemStackResult("result_item"));
		recipeLayout.addSlot(RecipeIngredientRole.OUTPUT, 149, 67).addItemStack(recipe.value().getItemStackResult("extra_item"));
	}

	@Override
	public void draw(RecipeHolder<EnrichmentcyclerTypeRecipe> recipe, GuiGraphics guiGraphics, double mouseX, double mouseY) {
		Font font = Minecraft.getInstance().font;
		// The recipe's name and info lines are unwrapped as String, with an empty string given as
		// the fallback value.
		guiGraphics.drawString(font, Component.literal(RecipeUtils.unwrap(recipe.value().file_nameTextOutput(), String.class, "")), 16, 32, 9409954, true);
		guiGraphics.drawString(font, Component.literal(RecipeUtils.unwrap(recipe.value().file_infoTextOutput(), String.class, "")), 16, 50, 9409954, true);
		// This figure is constant text, not read from the recipe, unlike the energy line below it.
		guiGraphics.drawString(font, Component.literal("6,000 FE"), 125, 32, 9409954, true);
		// The pattern ## prints no fraction digits and no grouping, so an energy of 2500.6 shows
		// as 2501 FE.
		guiGraphics.drawString(font, Component.literal(new DecimalFormat("##").format(recipe.value().energyNumberOutput()) + " FE"), 125, 49, 9409954, true);
		guiGraphics.drawString(font, Component.literal("Enrichment Cycler"), 22, 8, 13684945, true);
	}

}
