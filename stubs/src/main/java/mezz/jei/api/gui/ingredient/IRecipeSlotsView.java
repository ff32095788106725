// Stand-in for JEI's IRecipeSlotsView: the laid out slots of a recipe, handed to a category as it
// draws the recipe (the mod's categories read none of it).
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
