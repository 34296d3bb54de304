// Stand-in for JEI 19 (mezz.jei.api.recipe.category.extensions.vanilla.smithing.ISmithingCategoryExtension): holds only what Convenient Storage calls.
package mezz.jei.api.recipe.category.extensions.vanilla.smithing;

import mezz.jei.api.gui.builder.IIngredientAcceptor;
import net.minecraft.world.item.crafting.SmithingRecipe;

public interface ISmithingCategoryExtension<R extends SmithingRecipe> {
	<T extends IIngredientAcceptor<T>> void setTemplate(R recipe, T acceptor);
	<T extends IIngredientAcceptor<T>> void setBase(R recipe, T acceptor);
	<T extends IIngredientAcceptor<T>> void setAddition(R recipe, T acceptor);
	<T extends IIngredientAcceptor<T>> void setOutput(R recipe, T acceptor);
}
