// Stand-in for JEI 19 (mezz.jei.api.gui.builder.IClickableIngredientFactory): holds only what Convenient Storage calls.
package mezz.jei.api.gui.builder;

import java.util.Optional;
import mezz.jei.api.ingredients.ITypedIngredient;
import mezz.jei.api.runtime.IClickableIngredient;

public interface IClickableIngredientFactory {
	<V> IBuilder<V> createBuilder(ITypedIngredient<V> value);
	interface IBuilder<V> {
		Optional<IClickableIngredient<V>> buildWithArea(int x, int y, int width, int height);
	}
}
