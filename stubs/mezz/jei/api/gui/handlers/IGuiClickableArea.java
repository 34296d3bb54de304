// Stand-in for JEI 19 (mezz.jei.api.gui.handlers.IGuiClickableArea): holds only what Convenient Storage calls.
package mezz.jei.api.gui.handlers;

import java.util.List;
import mezz.jei.api.recipe.IFocusFactory;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.runtime.IRecipesGui;
import net.minecraft.client.renderer.Rect2i;

public interface IGuiClickableArea {
	Rect2i getArea();
	void onClick(IFocusFactory focusFactory, IRecipesGui recipesGui);
	static IGuiClickableArea createBasic(int x, int y, int width, int height, RecipeType<?>... recipeTypes) {
		Rect2i area = new Rect2i(x, y, width, height);
		List<RecipeType<?>> types = List.of(recipeTypes);
		return new IGuiClickableArea() {
			@Override
			public Rect2i getArea() {
				return area;
			}
			@Override
			public void onClick(IFocusFactory focusFactory, IRecipesGui recipesGui) {
				recipesGui.showTypes(types);
			}
		};
	}
}
