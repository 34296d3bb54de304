// Stand-in for JEI 19 (mezz.jei.api.runtime.IRecipesGui): holds only what Convenient Storage calls.
package mezz.jei.api.runtime;

import java.util.List;
import mezz.jei.api.recipe.RecipeType;

public interface IRecipesGui {
	void showTypes(List<RecipeType<?>> recipeTypes);
}
