/*
 * Tells JEI how to show a nano injector recipe on a 218x90 background. setRecipe places five item
 * inputs and two fluid inputs along the bottom row from x 5 to 113, each 18 pixels apart. It puts
 * three outputs (an item, an extra item and a fluid) at x 161, 179 and 197. draw writes the
 * recipe's name, info and energy figure over the background, with a fixed title and a fixed 12,000
 * FE value, in the same way as the enrichment cycler category but with more slots and text shifted
 * right.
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
import net.galtavan.bwc.recipe.NanoInjectingRecipe;
import net.galtavan.bwc.recipe.RecipeUtils;

public class NanoInjectingJeiCategory extends AbstractJeiCategory<RecipeHolder<NanoInjectingRecipe>> {

	public NanoInjectingJeiCategory(IGuiHelper helper) {
		super(BwcModJeiPlugin.NANO_INJECTING_JEI_CATEGORY, "jei.bwc.nano_injecting", helper.createDrawable(ResourceLocation.parse("bwc:textures/screens/nano_injector_gui_jei.png"), 0, 0, 218, 90), helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(BwcModBlocks.NANO_INJECTOR.get())));
	}

	@Override
	public void setRecipe(IRecipeLayoutBuilder recipeLayout, RecipeHolder<NanoInjectingRecipe> recipe) {
		// Outputs are registered before inputs, but each slot's position comes from its explicit
		// coordinates, so this order does not move anything on screen.
		recipeLayout.addSlot(RecipeIngredientRole.OUTPUT, 161, 67).addItemStack(recipe.value().getItemStackResult("item_result"));
		recipeLayout.addSlot(RecipeIngredientRole.OUTPUT, 179, 67).addItemStack(recipe.value().getItemStackResult("extra_result"));
		recipeLayout.addSlot(RecipeIngredientRole.OUTPUT, 197, 67).addFluidStack(recipe.value().getFluidStackResult("fluid_result").getFluid(), recipe.value().getFluidStackResult("fluid_result").getAmount()).setFluidRenderer(1, false, 16, 16);
		recipeLayout.addSlot(RecipeIngredientRole.INPUT, 5, 67).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().item1ItemInput()));
		recipeLayout.addSlot(RecipeIngredientRole.INPUT, 23, 67).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().item2ItemInput()));
		// The last three item inputs and both fluid inputs use accessors whose names end in _opt;
		// each still gets a slot, filled with whatever RecipeUtils returns for that input.
		recipeLayout.addSlot(RecipeIngredientRole.INPUT, 41, 67).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().item3_optItemInput()));
		recipeLayout.addSlot(RecipeIngredientRole.INPUT, 59, 67).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().item4_optItemInput()));
		recipeLayout.addSlot(RecipeIngredientRole.INPUT, 77, 67).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().item5_optItemInput()));
		// Both fluid inputs use capacity 1, so any fluid present fills the whole 16x16 gauge
		// rather than scaling with its amount.
		recipeLayout.addSlot(RecipeIngredientRole.INPUT, 95, 67).addIngredients(NeoForgeTypes.FLUID_STACK, RecipeUtils.getFluidStacks(recipe.value().fluid1_optFluidInput())).setFluidRenderer(1, false, 16, 16);
		recipeLayout.addSlot(RecipeIngredientRole.INPUT, 113, 67).addIngredients(NeoForgeTypes.FLUID_STACK, RecipeUtils.getFluidStacks(recipe.value().fluid2_optFluidInput())).setFluidRenderer(1, false, 16, 16);
	}

	@Override
	public void draw(RecipeHolder<NanoInjectingRecipe> recipe, GuiGraphics guiGraphics, double mouseX, double mouseY) {
		Font font = Minecraft.getInstance().font;
		guiGraphics.drawString(font, Component.literal(RecipeUtils.unwrap(recipe.value().file_nameTextOutput(), String.class, "")), 16, 32, 9409954, true);
		guiGraphics.drawString(font, Component.literal(RecipeUtils.unwrap(recipe.value().file_infoTextOutput(), String.class, "")), 16, 50, 9409954, true);
		// The right-hand text starts at x 173 on this 218-pixel-wide background; this 12,000 FE
		// line is fixed text, while the line below comes from the recipe.
		guiGraphics.drawString(font, Component.literal("12,000 FE"), 173, 32, 9409954, true);
		// ## drops all fraction digits with half-even rounding, so 11999.5 shows as 12000 FE.
		guiGraphics.drawString(font, Component.literal(new DecimalFormat("##").format(recipe.value().energyNumberOutput()) + " FE"), 173, 50, 9409954, true);
		guiGraphics.drawString(font, Component.literal("Nano Injector"), 22, 7, 13684945, true);
	}

}
