// Stand-in for JEI 19 (mezz.jei.api.runtime.IIngredientManager): holds only what Convenient Storage calls.
package mezz.jei.api.runtime;

import java.util.Optional;
import mezz.jei.api.ingredients.ITypedIngredient;

public interface IIngredientManager {
	<V> Optional<ITypedIngredient<V>> createTypedIngredient(V ingredient, boolean normalize);
}
