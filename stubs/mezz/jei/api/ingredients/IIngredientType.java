// Stand-in for JEI 19 (mezz.jei.api.ingredients.IIngredientType): holds only what Convenient Storage calls.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
	Class<? extends T> getIngredientClass();
}
