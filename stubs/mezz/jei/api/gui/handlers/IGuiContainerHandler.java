// Stand-in for JEI 19 (mezz.jei.api.gui.handlers.IGuiContainerHandler): holds only what Convenient Storage calls.
package mezz.jei.api.gui.handlers;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import mezz.jei.api.gui.builder.IClickableIngredientFactory;
import mezz.jei.api.runtime.IClickableIngredient;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.Rect2i;

public interface IGuiContainerHandler<T extends AbstractContainerScreen<?>> {
	default List<Rect2i> getGuiExtraAreas(T screen) {
		return List.of();
	}
	default Optional<IClickableIngredient<?>> getClickableIngredientUnderMouse(IClickableIngredientFactory factory, T screen, double mouseX, double mouseY) {
		return Optional.empty();
	}
	default Collection<IGuiClickableArea> getGuiClickableAreas(T screen, double mouseX, double mouseY) {
		return List.of();
	}
}
