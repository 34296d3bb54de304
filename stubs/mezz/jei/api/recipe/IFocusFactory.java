// Stand-in for JEI 19 (mezz.jei.api.recipe.IFocusFactory): holds only what Convenient Storage calls.
package mezz.jei.api.recipe;

public interface IFocusFactory {
}
