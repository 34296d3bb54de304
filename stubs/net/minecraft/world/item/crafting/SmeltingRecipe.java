// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.crafting.SmeltingRecipe): holds only what Convenient Storage calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public class SmeltingRecipe extends AbstractCookingRecipe {
	public SmeltingRecipe(Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
		super(RecipeType.SMELTING, ingredient, result, experience, cookingTime);
	}
	public RecipeSerializer<?> getSerializer() {
		return RecipeSerializer.SMELTING_RECIPE;
	}
}
