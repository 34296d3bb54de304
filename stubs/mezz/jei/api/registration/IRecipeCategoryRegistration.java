// Stand-in for JEI 19 (mezz.jei.api.registration.IRecipeCategoryRegistration): holds only what Convenient Storage calls.
package mezz.jei.api.registration;

import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.category.IRecipeCategory;

public interface IRecipeCategoryRegistration {
	void addRecipeCategories(IRecipeCategory<?>... categories);
	IJeiHelpers getJeiHelpers();
}
