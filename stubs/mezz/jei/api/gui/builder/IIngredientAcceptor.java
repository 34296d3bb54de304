// Stand-in for JEI 19 (mezz.jei.api.gui.builder.IIngredientAcceptor): holds only what Convenient Storage calls.
package mezz.jei.api.gui.builder;

import mezz.jei.api.ingredients.ITypedIngredient;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public interface IIngredientAcceptor<THIS extends IIngredientAcceptor<THIS>> {
	THIS addIngredients(Ingredient ingredient);
	THIS addItemLike(ItemLike item);
	THIS addItemStack(ItemStack stack);
	<I> THIS addTypedIngredient(ITypedIngredient<I> ingredient);
}
