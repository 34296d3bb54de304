// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.crafting.BlastingRecipe): holds only what Convenient Storage calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public class BlastingRecipe extends AbstractCookingRecipe {
	public BlastingRecipe(Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
		super(RecipeType.BLASTING, ingredient, result, experience, cookingTime);
	}
	public RecipeSerializer<?> getSerializer() {
		return RecipeSerializer.BLASTING_RECIPE;
	}
}
