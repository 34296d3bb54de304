// Stand-in for JEI 19 (mezz.jei.api.recipe.RecipeIngredientRole): holds only what Convenient Storage calls.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
	/**
	 * Only INPUT and OUTPUT here; JEI also has CATALYST and RENDER_ONLY.
	 */
	INPUT, OUTPUT
}
