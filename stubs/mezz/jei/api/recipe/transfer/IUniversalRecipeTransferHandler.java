// Stand-in for JEI 19 (mezz.jei.api.recipe.transfer.IUniversalRecipeTransferHandler): holds only what Convenient Storage calls.
package mezz.jei.api.recipe.transfer;

import java.util.Optional;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public interface IUniversalRecipeTransferHandler<C extends AbstractContainerMenu> {
	Class<? extends C> getContainerClass();
	Optional<MenuType<C>> getMenuType();
	IRecipeTransferError transferRecipe(C container, Object recipe, IRecipeSlotsView slots, Player player, boolean maxTransfer, boolean doTransfer);
}
