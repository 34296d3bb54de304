// Stand-in for JEI 19 (mezz.jei.api.recipe.transfer.IRecipeTransferError): holds only what Convenient Storage calls.
package mezz.jei.api.recipe.transfer;

import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import net.minecraft.client.gui.GuiGraphics;

public interface IRecipeTransferError {
	Type getType();
	default int getButtonHighlightColor() {
		return 0x80FFA500;
	}
	default void showError(GuiGraphics graphics, int mouseX, int mouseY, IRecipeSlotsView slots, int recipeX, int recipeY) {
	}
	/**
	 * Only COSMETIC here; JEI's Type also has INTERNAL and USER_FACING.
	 */
	enum Type {
		COSMETIC
	}
}
