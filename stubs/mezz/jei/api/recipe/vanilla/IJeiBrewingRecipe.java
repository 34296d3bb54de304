// Stand-in for JEI 19 (mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe): holds only what Convenient Storage calls.
package mezz.jei.api.recipe.vanilla;

public interface IJeiBrewingRecipe {
}
