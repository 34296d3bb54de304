// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.crafting.SmokingRecipe): holds only what Convenient Storage calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public class SmokingRecipe extends AbstractCookingRecipe {
	public SmokingRecipe(Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
		super(RecipeType.SMOKING, ingredient, result, experience, cookingTime);
	}
	public RecipeSerializer<?> getSerializer() {
		return RecipeSerializer.SMOKING_RECIPE;
	}
}
