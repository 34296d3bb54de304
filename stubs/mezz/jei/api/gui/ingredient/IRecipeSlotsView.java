// Stand-in for JEI 19 (mezz.jei.api.gui.ingredient.IRecipeSlotsView): holds only what Convenient Storage calls.
package mezz.jei.api.gui.ingredient;

import java.util.List;
import mezz.jei.api.recipe.RecipeIngredientRole;

public interface IRecipeSlotsView {
	List<IRecipeSlotView> getSlotViews(RecipeIngredientRole role);
}
