// Stand-in for JEI 19 (mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback): holds only what Convenient Storage calls.
package mezz.jei.api.gui.ingredient;

import mezz.jei.api.gui.builder.ITooltipBuilder;

@FunctionalInterface
public interface IRecipeSlotRichTooltipCallback {
	void onRichTooltip(IRecipeSlotView slot, ITooltipBuilder tooltip);
}
