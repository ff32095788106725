// Stand-in for JEI's IIngredientType: the kind of an ingredient (item stacks, fluid stacks).
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
}
