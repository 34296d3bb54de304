// Stand-in for JEI 19 (mezz.jei.api.registration.IVanillaCategoryExtensionRegistration): holds only what Convenient Storage calls.
package mezz.jei.api.registration;

import mezz.jei.api.recipe.category.extensions.vanilla.smithing.IExtendableSmithingRecipeCategory;

public interface IVanillaCategoryExtensionRegistration {
	IExtendableSmithingRecipeCategory getSmithingCategory();
}
