// Stand-in for JEI 19 (mezz.jei.api.gui.ingredient.IRecipeSlotView): holds only what Convenient Storage calls.
package mezz.jei.api.gui.ingredient;

import java.util.stream.Stream;
import mezz.jei.api.ingredients.ITypedIngredient;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

public interface IRecipeSlotView {
	Stream<ITypedIngredient<?>> getAllIngredients();
	Stream<ItemStack> getItemStacks();
	boolean isEmpty();
	void drawHighlight(GuiGraphics graphics, int color);
}
