// Stand-in for JEI 19 (mezz.jei.api.helpers.IJeiHelpers): holds only what Convenient Storage calls.
package mezz.jei.api.helpers;

import mezz.jei.api.runtime.IIngredientManager;

public interface IJeiHelpers {
	IGuiHelper getGuiHelper();
	IIngredientManager getIngredientManager();
}
