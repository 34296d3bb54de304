// Stand-in for JEI 19 (mezz.jei.api.gui.builder.IRecipeSlotBuilder): holds only what Convenient Storage calls.
package mezz.jei.api.gui.builder;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback;

public interface IRecipeSlotBuilder extends IIngredientAcceptor<IRecipeSlotBuilder> {
	IRecipeSlotBuilder addRichTooltipCallback(IRecipeSlotRichTooltipCallback callback);
	IRecipeSlotBuilder setBackground(IDrawable background, int xOffset, int yOffset);
}
