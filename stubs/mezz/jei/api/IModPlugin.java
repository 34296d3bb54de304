// Stand-in for JEI 19 (mezz.jei.api.IModPlugin): holds only what Convenient Storage calls.
package mezz.jei.api;

import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import mezz.jei.api.registration.IVanillaCategoryExtensionRegistration;
import net.minecraft.resources.ResourceLocation;

public interface IModPlugin {
	ResourceLocation getPluginUid();
	default void registerCategories(IRecipeCategoryRegistration registration) {
	}
	default void registerVanillaCategoryExtensions(IVanillaCategoryExtensionRegistration registration) {
	}
	default void registerRecipes(IRecipeRegistration registration) {
	}
	default void registerRecipeTransferHandlers(IRecipeTransferRegistration registration) {
	}
	default void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
	}
	default void registerGuiHandlers(IGuiHandlerRegistration registration) {
	}
}
