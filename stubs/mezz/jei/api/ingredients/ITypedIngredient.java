// Stand-in for JEI 19 (mezz.jei.api.ingredients.ITypedIngredient): holds only what Convenient Storage calls.
package mezz.jei.api.ingredients;

public interface ITypedIngredient<T> {
	IIngredientType<T> getType();
	T getIngredient();
}
