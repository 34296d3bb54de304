// Stand-in for JEI 19 (mezz.jei.api.runtime.IClickableIngredient): holds only what Convenient Storage calls.
package mezz.jei.api.runtime;

public interface IClickableIngredient<T> {
}
