package net.galtavan.bwc.integration.jei;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/**
 * A JEI category of the mod: its recipe type, its title from a lang key, its background and icon.
 * A category lays out and draws a recipe through setRecipe(builder, recipe) and draw(recipe,
 * graphics, mouseX, mouseY), which JEI's own setRecipe and draw call.
 */
public abstract class AbstractJeiCategory<T> implements IRecipeCategory<T> {
	private final RecipeType<T> type;
	private final String titleKey;
	private final IDrawable background;
	private final IDrawable icon;

	protected AbstractJeiCategory(RecipeType<T> type, String titleKey, IDrawable background, IDrawable icon) {
		this.type = type;
		this.titleKey = titleKey;
		this.background = background;
		this.icon = icon;
	}

	@Override
	public RecipeType<T> getRecipeType() {
		return type;
	}

	@Override
	public Component getTitle() {
		return Component.translatable(titleKey);
	}

	@Override
	public IDrawable getBackground() {
		return background;
	}

	@Override
	public IDrawable getIcon() {
		return icon;
	}

	public abstract void setRecipe(IRecipeLayoutBuilder builder, T recipe);

	public abstract void draw(T recipe, GuiGraphics guiGraphics, double mouseX, double mouseY);

	@Override
	public void setRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses) {
		setRecipe(builder, recipe);
	}

	@Override
	public void draw(T recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
		draw(recipe, guiGraphics, mouseX, mouseY);
	}
}
