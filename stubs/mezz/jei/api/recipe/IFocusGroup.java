// Stand-in for JEI 19 (mezz.jei.api.recipe.IFocusGroup): holds only what Convenient Storage calls.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
