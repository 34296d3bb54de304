// Stand-in for JEI 19 (mezz.jei.api.helpers.IGuiHelper): holds only what Convenient Storage calls.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawableStatic;

public interface IGuiHelper {
	IDrawableStatic getSlotDrawable();
	IDrawableStatic getOutputSlot();
	IDrawableStatic getRecipeArrow();
}
