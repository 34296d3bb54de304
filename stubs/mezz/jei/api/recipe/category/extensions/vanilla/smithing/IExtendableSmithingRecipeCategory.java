// Stand-in for JEI 19 (mezz.jei.api.recipe.category.extensions.vanilla.smithing.IExtendableSmithingRecipeCategory): holds only what Convenient Storage calls.
package mezz.jei.api.recipe.category.extensions.vanilla.smithing;

import net.minecraft.world.item.crafting.SmithingRecipe;

public interface IExtendableSmithingRecipeCategory {
	<R extends SmithingRecipe> void addExtension(Class<? extends R> recipeClass, ISmithingCategoryExtension<R> extension);
}
