// Stand-in for JEI's IFocusGroup: the ingredients the player looked up, handed to a category as it
// lays out a recipe (the mod's categories read none of it).
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
