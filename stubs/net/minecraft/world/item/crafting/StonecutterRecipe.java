// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.crafting.StonecutterRecipe): holds only what Convenient Storage calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public class StonecutterRecipe extends SingleItemRecipe {
	public StonecutterRecipe(Ingredient ingredient, ItemStack result) {
		super(RecipeType.STONECUTTING, ingredient, result);
	}
	public RecipeSerializer<?> getSerializer() {
		return RecipeSerializer.STONECUTTER;
	}
}
