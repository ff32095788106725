package net.galtavan.bwc.integration.jei;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;

/**
 * A JEI category of the mod: its recipe type, its title from a lang key, its background and icon.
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
}
