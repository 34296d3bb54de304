// Stand-in for JEI 19 (mezz.jei.api.registration.IRecipeCatalystRegistration): holds only what Convenient Storage calls.
package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.world.item.ItemStack;

public interface IRecipeCatalystRegistration {
	void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... recipeTypes);
}
