// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.crafting.SmithingRecipe): holds only what Convenient Storage calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public interface SmithingRecipe extends Recipe<SmithingRecipeInput> {
	boolean isTemplateIngredient(ItemStack stack);
	boolean isBaseIngredient(ItemStack stack);
	boolean isAdditionIngredient(ItemStack stack);
	default RecipeType<?> getType() {
		return RecipeType.SMITHING;
	}
}
